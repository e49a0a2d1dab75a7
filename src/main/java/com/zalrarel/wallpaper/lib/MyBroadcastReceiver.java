/*
 * Handles the notification's refresh-button broadcast: when the boolean extra set by MainService
 * is true, it starts MainService again, which refetches the weather and redraws the notification.
 */
package com.zalrarel.wallpaper.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean buttonClicked = intent.getBooleanExtra("EXTRA_NOTIFICATION_ID", false);
        if (buttonClicked) {
            MainService.startWeatherService(context);
        }
    }
}
