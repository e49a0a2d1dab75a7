/*
 * A foreground service that shows current weather from the "MySharedPref" preferences in a custom
 * notification. Each start enqueues a 60-minute periodic WeatherWorker and fetches location-based
 * weather on a new thread. It then runs refreshTask, which reposts itself on handler every 5
 * seconds and rebuilds the notification. Once a non-empty cityName is stored, updateNotification
 * cancels the pending repost, ending the loop. The notification's button broadcasts to
 * MyBroadcastReceiver, which starts the service again.
 */
package com.zalrarel.wallpaper.lib;

import app.weather.LocationLoader;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.concurrent.TimeUnit;

public class MainService extends Service {

    /**
     * One fixed id, so every startForeground call replaces the same notification instead of adding
     * another.
     */
    public static final Integer FOREGROUND_NOTIFICATION_ID = 1001;
    /**
     * A single builder shared by every refresh; its channel id matches the channel that
     * updateNotification creates.
     */
    public NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
            "MyForegroundService_ID");
    public NotificationManager notificationManager;

    @Override
    @Nullable
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Ends the 5 s refresh loop with the service.
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // WorkManager runs WeatherWorker about once every 60 minutes, above its 15-minute minimum
        // interval.
        PeriodicWorkRequest request =
                new PeriodicWorkRequest.Builder(WeatherWorker.class, 60, TimeUnit.MINUTES)
                        .build();
        // Start the worker
        WorkManager workManager = WorkManager.getInstance();
        workManager.enqueue(request);
        fetchWeatherInBackground(this);
        // Posts a notification at once, because a service started with startForegroundService must
        // call startForeground shortly after starting.
        refreshTask.run();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Blocks on network I/O, so it must run off the main thread, which fetchWeatherInBackground
     * provides. If the read fails, or the response is empty, ipAddress stays null and is still
     * passed to fetchIpLocation.
     */
    public static void fetchWeather(Context context) {
        String ipAddress = null;
        try {
            URL url = new URL("https://icanhazip.com/");
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    url.openStream()))) {

                ipAddress = in.readLine(); //you get the IP as a String
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("TAG_GETWEATHER", "getWEATHER");

        LocationLoader.fetchIpLocation(ipAddress, context);


    }

    /**
     * Stored values are read with defaults: a missing temperature shows as 1 and a missing city as
     * empty. For example, tempC 5 and cityName "Paris" give the title "5 ℃ in Paris".
     */
    public final void updateNotification() {
        Log.d("MainService", "Service Started");
        RemoteViews remoteViews;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            SharedPreferences preferences = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
            String cityName = preferences.getString("cityName", "");
            String tempC = String.valueOf(preferences.getInt("tempC", 1));
            String feelC = String.valueOf(preferences.getInt("feelsTempC", 1));
            String weatherDesc = preferences.getString("weatherDesc", "");

            remoteViews = new RemoteViews(getPackageName(), R.layout.notification_main);
            Intent buttonIntent = new Intent(this, MyBroadcastReceiver.class);
            buttonIntent.setAction("NOTIFICATION_ID");
            buttonIntent.putExtra("EXTRA_NOTIFICATION_ID", true);
            // The immutable broadcast carries the true extra that MyBroadcastReceiver checks
            // before restarting this service.
            PendingIntent buttonPendingIntent = PendingIntent.getBroadcast(this, 0, buttonIntent, PendingIntent.FLAG_IMMUTABLE);


            // run() posts the next refresh before calling this, so removing it here stops the
            // 5-second loop once a city name is known.
            if (!cityName.isEmpty()) handler.removeCallbacks(refreshTask);

            Log.d("TAG_CREATE", "createNOTIFI : " + tempC);
            remoteViews.setTextViewText(R.id.tvTitle, tempC + " ℃" + " in " + cityName);
            remoteViews.setTextViewText(R.id.tvFeelsC, "Feels like " + feelC + " ℃" + "  - ");
            remoteViews.setTextViewText(R.id.tvWeatherDesc, weatherDesc);
            remoteViews.setOnClickPendingIntent(R.id.ivUpdateWeather, buttonPendingIntent);
            notificationBuilder.setSmallIcon(R.drawable.ic_transparent_foreground)
                    .setContentTitle(tempC + " ℃" + " in " + cityName)
                    .setAutoCancel(false)
                    .setShowWhen(false)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setCustomBigContentView(remoteViews);

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does not duplicate it, so repeating this
            // every refresh adds nothing new.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("MyForegroundService_ID",
                        "MyForegroundService Channel",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder.setChannelId("MyForegroundService_ID");
            }

            // Repeating startForeground with the same id updates the shown notification in place.
            startForeground(FOREGROUND_NOTIFICATION_ID, notificationBuilder.build());
        } else {
            // Before Android O, only a placeholder notification with blank-looking title and text
            // is shown, with no weather.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this).setContentTitle("\u3000").setContentText("\u3000").setSmallIcon(R.drawable.ic_launcher_background).setAutoCancel(true);
            startForeground(FOREGROUND_NOTIFICATION_ID, notificationBuilder.build());
        }
    }

    private final class RefreshRunnable implements Runnable {
        @Override
        public final void run() {
            // Reposting before updating lets updateNotification cancel the loop by removing this
            // very post.
            handler.postDelayed(this, 5000);
            updateNotification();
        }
    }

    /**
     * The no-argument constructor binds to the looper of the thread creating the service, so
     * refreshes run on that thread.
     */
    public final Handler handler = new Handler();

    public final RefreshRunnable refreshTask = new RefreshRunnable();


    public static void fetchWeatherInBackground(Context context) {

        // Each call starts a new unpooled thread.
        Thread thread = new Thread(() -> MainService.fetchWeather(context));
        thread.start();
    }

    public static void startWeatherService(Context context) {
        Intent serviceIntent = new Intent(context, MainService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and above, the service must then call startForeground promptly, which
            // onStartCommand does through refreshTask.run().
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    }
}
