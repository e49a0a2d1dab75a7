/*
 * Each start command launches one coroutine on the main thread in a scope that lives until
 * onDestroy; the notification update and the next alarm follow the load whether it succeeds or
 * fails, so one failed load does not end the refresh cycle.
 */
package com.zalrarel.wallpaper.lib.new_verssion

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat
import app.network.WeatherRepository
import app.weather2.AlarmScheduler
import app.weather2.WeatherNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Foreground service of the weather notification: each start shows the notification, loads the
 * weather, shows it and arms the next refresh.
 */
class NewMainService : Service() {
    private val weatherRepository: WeatherRepository by inject()
    private val weatherNotifier: WeatherNotifier by inject()
    private val alarmScheduler: AlarmScheduler by inject()
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later starts can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Comes before any async work because a service started with startForegroundService must
        // call startForeground promptly or the system stops it.
        startForeground(NOTIFICATION_ID, weatherNotifier.buildNotification())
        scope.launch {
            try {
                weatherRepository.loadWeather().collect()
            } catch (e: Exception) {
                Log.e("MainService", "loadWeather", e)
            }
            weatherNotifier.updateNotification()
            alarmScheduler.schedule(REFRESH_SECONDS)
        }
        // After a kill the system recreates the service and calls this with a null intent, which
        // is unused here.
        return START_STICKY
    }

    override fun onDestroy() {
        // Cancels a load still in progress so it cannot touch the notification after the service
        // has gone.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 1001
        const val REFRESH_SECONDS = 3600

        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, NewMainService::class.java))
        }
    }
}
