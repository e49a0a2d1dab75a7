/*
 * Tests the start flow with Robolectric against the WallpaperServer held in server, and each test
 * first calls serveCatalogue. The splash's fetch should lead to HomeDrawerActivity with the images
 * stored by subtype, and a stopped server should give a Retry button that succeeds once a server
 * listens again. Likes should survive a second start, and the resolution screen should show the
 * device and open home on Allow but leave the splash in place when popped.
 */
package com.example.wallpaper

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.example.wallpaper.ui.HomeDrawerActivity
import com.example.wallpaper.ui.StartActivity
import com.example.wallpaper.ui.resolution.ResolutionFragment
import com.example.wallpaper.ui.splash.SplashFragment
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.WallpaperServer

/**
 * Jobs 2 to 4: the splash fetches the catalogue and opens the home drawer, Retry after a failed
 * fetch, a second start, and the resolution screen.
 */
class StartFlowTest : AppTest() {

    @Test
    fun splashStoresTheCatalogueAndOpensTheDrawerWithOneItemPerSubtype() {
        serveCatalogue()
        val next = startUntilNextActivity()
        assertEquals(HomeDrawerActivity::class.java.name, next.component!!.className)
        val home = openHome(next)
        val stored = runBlocking { home.imagesRepository.getAllImages() }
        assertEquals(setOf("city", "nature"), stored.map { it.subtype }.toSet())
        val menu = home.findViewById<NavigationView>(R.id.nav_view).menu
        // The drawer items are read by the ids 1000 and 1001, and the test expects them titled
        // City and Nature, matching the stored subtypes city and nature.
        assertEquals(listOf("City", "Nature"), listOf(menu.findItem(1000).title, menu.findItem(1001).title).map { it.toString() })

        // onNavigationItemSelected is called directly instead of tapping the drawer; choosing
        // Nature should move the home host to emptyFragment and put the item's title on the
        // toolbar.
        home.onNavigationItemSelected(menu.findItem(1001))
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment) as NavHostFragment
        assertEquals(R.id.emptyFragment, host.navController.currentDestination!!.id)
        assertEquals("Nature", home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun retryFetchesAgainOnceTheServerAnswers() {
        serveCatalogue()
        // The port is read before stopping, so the server created again below listens on the same
        // port as the first one.
        val port = server.port()
        server.stop()
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val button = activity.findViewById<TextView>(R.id.btn_start)
        idleUntil { button.visibility == View.VISIBLE }
        // With the server stopped the fetch fails, and the test expects the start button to become
        // visible labelled Retry.
        assertEquals("Retry", button.text.toString())

        // Reassigning server replaces the stopped instance, so the rest of the test works against
        // the live one.
        server = WallpaperServer(media, port)
        button.performClick()
        // The same activity is passed on, so the Retry click in this StartActivity, not a fresh
        // start, has to lead to HomeDrawerActivity.
        assertEquals(HomeDrawerActivity::class.java.name, startUntilNextActivity(activity).component!!.className)
    }

    @Test
    fun aSecondStartKeepsTheLikes() {
        serveCatalogue()
        val home = openHome(startUntilNextActivity())
        // The nature image is liked through the repository and the whole start then runs again; if
        // the second fetch overwrote stored rows, liked would be false in the final check.
        val sea = runBlocking { home.imagesRepository.getAllImages() }.first { it.subtype == "nature" }
        runBlocking { home.imagesRepository.updateWallpaper(sea.copy(liked = true)) }

        assertEquals(HomeDrawerActivity::class.java.name, startUntilNextActivity().component!!.className)
        assertTrue(runBlocking { home.imagesRepository.getImage(sea.id) }.liked)
    }

    @Test
    fun resolutionShowsTheDeviceAndAllowOpensHome() {
        serveCatalogue()
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The navigation action is fired directly, skipping the splash's button, to reach the
        // resolution screen.
        host.navController.navigate(R.id.action_splashFragment_to_resolutionFragment)
        idleUntil { activity.findViewById<View>(R.id.btn_allow) != null }

        val metrics = activity.resources.displayMetrics
        // The size text is expected with height before width: a display 1080 wide and 1920 high
        // gives 1920 x 1080.
        assertEquals("${metrics.heightPixels} x ${metrics.widthPixels}", activity.findViewById<TextView>(R.id.tv_device_size).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tv_device_name).text.isNotBlank())
        // Activities started earlier are cleared, so nextStartedActivity below returns the one the
        // Allow click starts.
        shadowOf(activity).clearNextStartedActivities()
        activity.findViewById<View>(R.id.btn_allow).performClick()
        assertEquals(HomeDrawerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backFromTheResolutionScreenStaysOnTheSplash() {
        serveCatalogue()
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as SplashFragment).viewModel.onClickStart()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ResolutionFragment)?.isResumed == true }
        host.navController.popBackStack()
        // The main looper is advanced 500 ms after the pop, so a navigation the splash posts with
        // a shorter delay would already have left it before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
    }
}
