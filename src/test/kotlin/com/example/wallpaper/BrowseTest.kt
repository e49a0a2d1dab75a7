/*
 * Drives the home screen's wallpaper lists through the started app and checks what each tap
 * stores, saves or starts. Each test makes the files reachable with serve or serveCatalogue,
 * starts the home activity, and then waits with list or idleUntil until the screen shows the
 * expected items. It waits before touching any child view because getChildAt only finds items that
 * are already bound. Results are read back from the images repository, shared preferences, the
 * Downloads folder, the latest toast or the activity's next started intent.
 */
package com.example.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.os.Environment
import android.view.View
import android.view.View.MeasureSpec
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.wallpaper.ui.HomeDrawerActivity
import com.example.wallpaper.ui.home.categories.pages.CategoryWallpaper
import com.example.wallpaper.ui.home.categories.pages.WallpaperParallaxData
import com.example.wallpaper.ui.home.categories.pages.WallpapersAdapter
import com.example.wallpaper.utils.views.ImageLayout
import com.example.wallpaper.wallpaper_manager.live.service.LiveWallpaperService
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 5 to 7: the category chips, likes and the liked list, the subtype list, and the items'
 * download and live-wallpaper taps.
 */
class BrowseTest : AppTest() {
    /**
     * These are seven layer names. serveAll serves each one twice, as a full parallax file and as
     * a mini file, so every image the orbit parallax item asks for can be loaded.
     */
    private val layers = listOf("back", "middle", "front", "backMsk", "middleMsk", "frontMsk", "preview")

    /**
     * Serves everything the lists load: the catalogue, fourteen layer files and a 64-byte video
     * body.
     */
    private fun serveAll() {
        serveCatalogue()
        for (layer in layers) {
            serve("parallax/space/orbit_$layer.png")
            serve("mini/mini_orbit_$layer.png")
        }
        serve("video/sea/waves.mp4", ByteArray(64))
    }

    /** The list of the screen shown, once it shows count items (of that type, if given). */
    private fun list(activity: HomeDrawerActivity, count: Int, type: CategoryWallpaper? = null): RecyclerView {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment) as NavHostFragment
        var list: RecyclerView? = null
        // The condition is retried until it holds. The list must be on screen and the adapter's
        // currentList must hold count items. As many child views must be laid out, so that
        // getChildAt(index) works for each item. Every item must also have the given type. For
        // example, list(home, 1, CategoryWallpaper.Video) keeps waiting while the Main list's two
        // items are still shown.
        idleUntil {
            list = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById(R.id.rv_category)
            val items = (list?.adapter as? WallpapersAdapter)?.currentList.orEmpty()
            list?.isShown == true && items.size == count && list!!.childCount == count && (type == null || items.all { it.type == type })
        }
        // list is non-null here, because the condition above only holds once list?.isShown is
        // true.
        return list!!
    }

    /**
     * Returns the adapter's submitted list, whose order the tests pair with child indexes.
     */
    private fun items(list: RecyclerView) = (list.adapter as WallpapersAdapter).currentList

    /**
     * The click is made while the chip reports itself pressed, and the pressed state is cleared
     * afterwards.
     */
    private fun tap(chip: Chip) {
        chip.isPressed = true
        chip.performClick()
        chip.isPressed = false
    }

    @Test
    fun eachChipListsItsCategory() {
        serveAll()
        val home = startHome()
        // Main is the first category shown, laid out as a grid of two columns.
        var list = list(home, 2, CategoryWallpaper.Main)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)

        tap(home.findViewById(R.id.chip_parallax))
        list = list(home, 1, CategoryWallpaper.Parallax)
        assertTrue(list.layoutManager is GridLayoutManager)

        // Video switches the list to a linear layout and hides the themes chip.
        tap(home.findViewById(R.id.chip_video))
        list = list(home, 1, CategoryWallpaper.Video)
        assertFalse(list.layoutManager is GridLayoutManager)
        assertTrue(list.layoutManager is LinearLayoutManager)
        assertEquals(View.GONE, home.findViewById<View>(R.id.chip_themes).visibility)

        // Leaving Video and coming back leaves one snap helper and one video listener, as before.
        val scrollListeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        // Counts the scroll listeners on the RecyclerView held in list, read through its private
        // mScrollListeners field. A null field counts as zero.
        fun listeners() = (scrollListeners.get(list) as List<*>?).orEmpty().size
        val videoListeners = listeners()
        tap(home.findViewById(R.id.chip_main))
        list(home, 2, CategoryWallpaper.Main)
        // After switching to Main, the list held from Video carries no scroll listener.
        assertEquals(0, listeners())
        tap(home.findViewById(R.id.chip_video))
        list(home, 1, CategoryWallpaper.Video)
        assertEquals(videoListeners, listeners())
    }

    @Test
    fun theThemeItemLayoutIsAtMostOneAndAHalfTimesAsHighAsWide() {
        // The child asks for 400 px of height. With at most 200 px of width, the layout measures
        // 300, that is 1.5 × 200.
        val layout = ImageLayout(RuntimeEnvironment.getApplication())
        layout.addView(View(layout.context), ConstraintLayout.LayoutParams(100, 400))
        layout.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(300, layout.measuredHeight)
    }

    @Test
    fun parallaxLayersAreTakenByTheirOwnNamesWhateverTheOrder() {
        val names = listOf("mini/mini_orbit_backMsk.png", "parallax/space/orbit_backMsk.png", "mini/mini_orbit_back.png", "parallax/space/orbit_back.png")
        // Each file gets a PNG of a different colour, so a layer's bytes show which file it came
        // from.
        val bytes = names.mapIndexed { index, name -> png(0xFF000000.toInt() + index).also { serve(name, it) } }
        val data = WallpaperParallaxData(names.map { "http://127.0.0.1:${server.port()}/$it" })
        // The names were given out of order, with the mini backMsk first. So backMskPreview must
        // match file 0, backMsk file 1, backPreview file 2 and back file 3.
        val got = listOf(data.backMskPreview, data.backMsk, data.backPreview, data.back)
        assertEquals(listOf(0, 1, 2, 3), got.map { layer -> bytes.indexOfFirst { it.contentEquals(layer) } })
    }

    @Test
    fun aLikePersistsAndTheLikedMenuShowsOnlyLikedWallpapers() {
        serveAll()
        val home = startHome()
        val list = list(home, 2)
        val liked = items(list)[0]
        list.getChildAt(0).findViewById<View>(R.id.img_like).performClick()
        // The test waits until the repository reports the like, before opening the liked menu.
        idleUntil { runBlocking { home.imagesRepository.getImage(liked.id) }.liked }

        val menu = home.findViewById<NavigationView>(R.id.nav_view).menu
        // The liked menu replaces the list's content. It must hold exactly the liked item, and
        // that item must be flagged liked.
        home.onNavigationItemSelected(menu.findItem(R.id.menu_liked))
        idleUntil { items(home.findViewById(R.id.rv_category)).map { it.id } == listOf(liked.id) }
        assertTrue(items(home.findViewById(R.id.rv_category)).single().isLiked)
    }

    @Test
    fun theSubtypeListShowsThatSubtypeAndItsLikesPersist() {
        serveAll()
        val home = startHome()
        val menu = home.findViewById<NavigationView>(R.id.nav_view).menu
        // Menu item 1001 leads to the emptyFragment destination, whose list must hold the one
        // wallpaper of subtype nature.
        home.onNavigationItemSelected(menu.findItem(1001))
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment) as NavHostFragment
        idleUntil { host.navController.currentDestination?.id == R.id.emptyFragment }
        val list = list(home, 1)
        val item = items(list).single()
        assertEquals("nature", runBlocking { home.imagesRepository.getImage(item.id) }.subtype)

        // A like made from this list is stored as well.
        list.getChildAt(0).findViewById<View>(R.id.img_like).performClick()
        idleUntil { runBlocking { home.imagesRepository.getImage(item.id) }.liked }
    }

    @Test
    fun theDownloadButtonSavesTheImageToDownloads() {
        serveAll()
        val home = startHome()
        val list = list(home, 2)
        val item = items(list)[0]
        list.getChildAt(0).findViewById<View>(R.id.img_download).performClick()
        // The saved file is named after the item's id with a png extension.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), item.id + ".png")
        // The test waits for the toast and then expects the file to already have bytes.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(file.length() > 0)
        assertEquals(home.getString(R.string.preview_is_downloaded), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aJpgIsDownloadedAsJpeg() {
        serveAll()
        // The nature wallpaper's png and mini png are removed and replaced by jpg files, so one
        // item's mini source ends in .jpg.
        for (old in listOf("image/nature/sea.png", "mini/mini_sea.png")) java.nio.file.Files.delete(media.resolve(old))
        serve("image/nature/sea.jpg")
        serve("mini/mini_sea.jpg")
        val home = startHome()
        val list = list(home, 2)
        // The item order is not assumed; the jpg item is found by its mini source.
        val index = items(list).indexOfFirst { it.dataImage.miniSrc.endsWith(".jpg") }
        list.getChildAt(index).findViewById<View>(R.id.img_download).performClick()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        val bytes = File(downloads, items(list)[index].id + ".jpg").readBytes()
        // A JPEG file starts with the bytes FF D8, so the download kept the jpg content under a
        // jpg name.
        assertEquals(listOf(0xFF, 0xD8), bytes.take(2).map { it.toInt() and 0xFF })
    }

    @Test
    fun aParallaxTapStoresTheThemeAndOpensTheLiveWallpaperChooser() {
        serveAll()
        val home = startHome()
        // Waiting for the Main list first makes sure the home screen has loaded before the chip is
        // tapped.
        list(home, 2)
        tap(home.findViewById(R.id.chip_parallax))
        val list = list(home, 1, CategoryWallpaper.Parallax)
        val item = items(list).single()
        // Tapping a parallax image must store its id as the parallax theme. It must also start the
        // live wallpaper chooser for a result, pointed at LiveWallpaperService.
        list.getChildAt(0).findViewById<View>(R.id.image).performClick()

        val prefs = home.getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE)
        assertEquals(item.id, prefs.getString("SHARED_PREF_KEY_PARALLAX_THEME_ID", null))
        val chooser = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(LiveWallpaperService::class.java.name,
            chooser.getParcelableExtra<android.content.ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)!!.className)
    }
}
