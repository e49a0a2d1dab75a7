/*
 * Application class that Hilt sets up: it hands WorkManager a Hilt worker factory so workers get
 * injected dependencies, and on start calls VpfApp().onCreate with itself and forces light mode.
 */
package com.example.wallpaper

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.zalrarel.wallpaper.lib.new_verssion.VpfApp
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class App : Hilt_App(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory


    /**
     * Reads the injected workerFactory, so it must not be called before super.onCreate has run
     * injection.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()

    override fun onCreate() {
        super.onCreate()
        VpfApp().onCreate(this)

        // Forces the light theme app-wide, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    }
}
