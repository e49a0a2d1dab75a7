/*
 * On any broadcast, whatever the intent holds, starts the weather service in the foreground again.
 */
package com.zalrarel.wallpaper.lib.new_verssion

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * AlarmScheduler's alarm: refreshes the weather notification.
 */
class NewAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NewMainService.start(context)
    }
}
