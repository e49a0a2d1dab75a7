/*
 * Builds the foreground notification from the weather data stored in the Binding and reposts it on
 * request. buildNotification fills a custom layout with city, temperatures, description and icon,
 * and wires a refresh tap to NotificationUpdateReceiver. On Android O and later it also creates
 * the channel. It stores the NotificationManager, which updateNotification needs before it can
 * post anything.
 */
package app.weather2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.binding.Binding
import com.zalrarel.wallpaper.lib.R
import com.zalrarel.wallpaper.lib.new_verssion.NewMainService
import com.zalrarel.wallpaper.lib.new_verssion.NotificationUpdateReceiver
import kotlinx.coroutines.runBlocking

class WeatherNotifier(
    private val context: Context,
    private val preferenceService: Binding
) {
    private val channelId = "MyForegroundService_ID"

    /**
     * One builder is reused across builds, so settings from earlier calls stay unless they are
     * overwritten.
     */
    private var builder: NotificationCompat.Builder = NotificationCompat.Builder(
        context,
        channelId
    )

    private val channelName = "MyForegroundService Channel"
    private var notificationManager: NotificationManager? = null

    fun buildNotification(): Notification {
        // runBlocking blocks the calling thread until the block finishes, and only then is the
        // notification built and returned.
        runBlocking {
            val intent = Intent(context, NotificationUpdateReceiver::class.java).apply {
                action = "NOTIFICATION_ID"
                putExtra("EXTRA_NOTIFICATION_ID", true)
            }
            // Request code 0 and an identical intent mean every build gets the same broadcast
            // PendingIntent.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // Each field rereads getWeatherData. Missing data or fields become empty strings, so
            // the title reads " ℃ in " before any weather is stored.
            val cityName = preferenceService.getWeatherData()?.cityName ?: ""
            val feelsTemp = preferenceService.getWeatherData()?.feelsTempC ?: ""
            val temp = preferenceService.getWeatherData()?.tempC ?: ""
            val weatherDesc = preferenceService.getWeatherData()?.weatherDesc ?: ""
            val weatherIcon = preferenceService.getWeatherData()?.weatherIcon ?: ""

            Log.d("MainService", "createNOTIFI Default: $feelsTemp")

            val notificationLayout = RemoteViews(
                context.packageName,
                R.layout.notification_main
            ).apply {
                setTextViewText(
                    R.id.tvTitle,
                    "$temp ℃ in $cityName"
                )
                setTextViewText(
                    R.id.tvFeelsC,
                    "Feels like $feelsTemp ℃  - "
                )
                setTextViewText(
                    R.id.tvWeatherDesc,
                    weatherDesc
                )
                setImageViewUri(
                    R.id.ivWeather,
                    Uri.parse(weatherIcon)
                )

                setOnClickPendingIntent(R.id.ivUpdateWeather, pendingIntent)
            }

            // builder is reassigned to the same instance that the chained setters return.
            builder = builder
                .setSmallIcon(R.drawable.ic_transparent_foreground)
                .setContentTitle("$temp ℃ in $cityName")
                .setAutoCancel(false)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCustomBigContentView(notificationLayout)

            notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            // Channels exist only from Android O. On older versions no channel is created and the
            // builder keeps the channel id given at construction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )

                notificationManager?.createNotificationChannel(channel)
                builder.setChannelId(channelId)
            }
        }
        return builder.build()
    }

    /**
     * The safe call skips evaluating buildNotification while notificationManager is null. Nothing
     * is posted until buildNotification has run once. The service's notification id replaces its
     * foreground notification.
     */
    fun updateNotification() {
        Log.d("MainService", "updateNOTIFI :")
        notificationManager?.notify(NewMainService.NOTIFICATION_ID, buildNotification())
    }
}
