/*
 * A periodic job that MainService schedules about hourly. doWork only starts a background fetch
 * thread and returns success at once, so the result does not reflect whether the fetch worked.
 */
package com.zalrarel.wallpaper.lib;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class WeatherWorker extends Worker {

    public WeatherWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        String tag = "TAG_WORKER";
        Log.d(tag, "doWork: start");
        MainService.fetchWeatherInBackground(getApplicationContext());
        Log.d(tag, "doWork: end");
        return Result.success();
    }
}
