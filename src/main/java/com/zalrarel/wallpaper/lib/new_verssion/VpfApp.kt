/*
 * Starts the app's shared services in a fixed order: Firebase, then WorkManager with a default
 * configuration, then a Koin container with AppModule's module and logging turned off. A coroutine
 * on the IO dispatcher then sends a config URL through Mobile and starts Flurry and AppMetrica
 * when their keys are present. Meanwhile the calling thread stores the device's ANDROID_ID through
 * the WeatherPreferences binding. getWorkManagerConfiguration builds a separate configuration on
 * the injected Hilt worker factory.
 */
package com.zalrarel.wallpaper.lib.new_verssion

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import app.binding.Binding
import app.binding.WeatherPreferences
import com.flurry.android.FlurryAgent
import com.google.firebase.FirebaseApp
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.Mobile
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import weather.di.AppModule

class VpfApp : Application(), Configuration.Provider {

    /**
     * This must be injected before getWorkManagerConfiguration runs, because reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    /**
     * This takes its context as a parameter and does not override Application.onCreate. It should
     * run once per process, since a second WorkManager.initialize or startKoin call throws.
     */
    fun onCreate(context: Context) {
        val prefs: Binding = WeatherPreferences(context)

        FirebaseApp.initializeApp( context);

        // This configuration has no worker factory set, unlike the one from
        // getWorkManagerConfiguration.
        val workManagerConfiguration = Configuration.Builder().build()
        WorkManager.initialize(context, workManagerConfiguration)

        startKoin {
            androidLogger(Level.NONE)
            androidContext(context)
            modules(AppModule.getModule())
        }

        // These steps run in order off the caller's thread, but nothing waits for them, so the
        // label below may be stored first.
        CoroutineScope(Dispatchers.IO).launch {
            val res = Mobile.setConfigURL("https://c.config-host.example/com.zalrarel.wallpaper.lib.toml")
            Log.i("MainService", "SetConfigURL " + res)

            val key = Mobile.flurryAPIKey()
            // A null or empty key skips Flurry setup entirely.
            if (!key.isNullOrEmpty()) {
                FlurryAgent
                    .Builder()
                    .withLogLevel(Log.VERBOSE)
                    .withLogEnabled(true)
                    .build(context, key)
            }
            val appMetricaKey: String = Mobile.appMetricaKey();
            // An empty key leaves AppMetrica inactive.
            if (appMetricaKey.isNotEmpty()) {
                activateAppmetrica(appMetricaKey, context)
            }

            Log.i("MainService", "Flurry:key " + key)
        }

        // This is read and stored on the calling thread, so the label is set before onCreate
        // returns.
        val androidId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        prefs.setLabel(androidId)
    }

    fun activateAppmetrica(key: String, context: Context) {
        val config = YandexMetricaConfig.newConfigBuilder(key).build()
        YandexMetrica.activate(context, config)
        // Auto tracking is attached to this Application instance, not to the context that was
        // passed in.
        YandexMetrica.enableActivityAutoTracking(this)
    }
}
