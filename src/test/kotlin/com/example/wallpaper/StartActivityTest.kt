/*
 * Builds StartActivity through Robolectric's full lifecycle and checks four things: the
 * application object is App, NewMainService is the first service started, the navigation host's
 * primary fragment becomes SplashFragment, and the progress bar is visible. It then prints the
 * window's texts and a screenshot path for inspection.
 */
package com.example.wallpaper

import android.view.View
import android.widget.ProgressBar
import com.example.wallpaper.ui.StartActivity
import com.example.wallpaper.ui.splash.SplashFragment
import com.zalrarel.wallpaper.lib.new_verssion.NewMainService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start as the README runs it: StartActivity through the real App shows the splash.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartActivityTest : AppTest() {
    @Test
    fun startActivityShowsTheSplash() {
        serveSample()
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertTrue(activity.application is App)
        // nextStartedService hands back the earliest service start Robolectric recorded, so this
        // checks the first service started during setup, not that it was the only one.
        assertEquals(NewMainService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The splash lives inside the NavHostFragment, so it is looked up through that host's
        // childFragmentManager rather than the activity's own fragment manager.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SplashFragment }
        val progress = activity.findViewById<ProgressBar>(R.id.progressBar)
        assertEquals(View.VISIBLE, progress.visibility)
        println("StartActivity shows: " + texts(activity.window.decorView))
        println("screenshot: " + screenshot(activity, "start").absolutePath)
    }
}
