/*
 * Main drawer screen for the wallpaper app, hosting a NavHostFragment whose controller handles all
 * in-app navigation. In onCreate it starts an in-app update check, wires the drawer toggle to the
 * toolbar, and adds one menu entry per distinct subtype of the repository's Main-category images.
 * Those generated entries get ids from 1000 upward, and savedCategories maps each id back to its
 * subtype string. onNavigationItemSelected routes the fixed menu ids to their destinations and the
 * generated ids to emptyFragment with a CATEGORY argument. It depends on navController having been
 * assigned in onCreate.
 */
package com.example.wallpaper.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.wallpaper.R
import com.example.wallpaper.repository.ImagesRepository
import com.example.wallpaper.ui.home.categories.pages.CategoryWallpaper
import com.example.wallpaper.utils.capitalize
import com.example.wallpaper.utils.hideSystemUI
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint(AppCompatActivity::class)
class HomeDrawerActivity : Hilt_HomeDrawerActivity(), NavigationView.OnNavigationItemSelectedListener {

    @Inject
    lateinit var imagesRepository: ImagesRepository

    /**
     * Assigned in onCreate; a menu callback that ran before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /**
     * Generated menu id to raw subtype, e.g. 1000 to the first subtype found; read by the else
     * branch of onNavigationItemSelected.
     */
    val savedCategories = mutableMapOf<Int, String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideSystemUI()

        setContentView(R.layout.activity_home_drawer)

        val appUpdateManager = AppUpdateManagerFactory.create(this)
        // The update query is asynchronous, so onCreate carries on. If an update is available, the
        // immediate, blocking update flow is launched with request code 1, and anything it throws
        // is dropped.
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE) {
                    try {
                        // Request the update.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            IMMEDIATE,
                            this,
                            1
                        )
                    } catch (e: Throwable) {
                    }
                }
            }


        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_home_fragment) as NavHostFragment
        navController = navHostFragment.navController

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val toggle = ActionBarDrawerToggle(
            this, // activity
            drawerLayout, // DrawerLayout object
            toolbar, // toolbar
            R.string.navigation_drawer_open, // nav drawer open - description for
            // accessibility
            R.string.navigation_drawer_close // nav drawer close - description for
            // accessibility
        )
        drawerLayout.addDrawerListener(toggle)
        // Makes the hamburger icon match the drawer's current open or closed state.
        toggle.syncState()

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)

        // runBlocking holds the main thread until the repository returns. toSet removes duplicate
        // subtypes and keeps first-seen order, so subtypes nature, city, nature become item 1000
        // showing the capitalized nature and item 1001 showing city.
        runBlocking {
            imagesRepository.getAllImages().filter { it.category == CategoryWallpaper.Main }
                .map { it.subtype }.toSet()
        }.forEachIndexed { i, it ->
            navigationView.menu.add(0, i + 1000, 0, it.capitalize())
            // The map keeps the raw subtype, not the capitalized title, so it can be passed on as
            // the CATEGORY argument.
            savedCategories[i + 1000] = it
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_changer -> {
                navController.navigate(R.id.changerFragment)
            }
            R.id.menu_liked -> {
                navController.navigate(R.id.homeFragment, bundleOf(ARG_IS_LIKED to true))
            }
            R.id.menu_home -> {
                navController.navigate(R.id.homeFragment)
            }
            R.id.menu_setting -> {
                navController.navigate(R.id.settingFragment)
            }
            else -> {
                // An id missing from the map navigates nowhere, but the drawer still closes and
                // the toolbar title still changes.
                savedCategories[item.itemId]?.let {
                    navController.navigate(
                        R.id.emptyFragment,
                        bundleOf("CATEGORY" to it)
                    )
                }
            }

        }

        // Runs for every selection. Returning true marks the tapped item as the selected one.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        findViewById<Toolbar>(R.id.toolbar).title = item.title
        return true
    }

    /**
     * Shows or hides the toolbar container and shifts the nav host down by the action bar height
     * only while the toolbar is visible.
     */
    fun changeVisibleActionBar(visible: Boolean) {
        findViewById<View>(R.id.container_toolbar).apply { isVisible = visible }

        val container = findViewById<View>(R.id.nav_host_home_fragment)

        val typedValue = TypedValue()

        // If actionBarSize cannot be resolved, the padding is left unchanged. Otherwise it is
        // converted to pixels, for example 56dp at density 3 gives 168px.
        if (this.theme.resolveAttribute(androidx.appcompat.R.attr.actionBarSize, typedValue, true)) {
            val actionBarHeight =
                TypedValue.complexToDimensionPixelSize(typedValue.data, container.resources.displayMetrics)
            container.setPadding(0, if (visible.not()) 0 else actionBarHeight, 0, 0)
        }
    }

}
