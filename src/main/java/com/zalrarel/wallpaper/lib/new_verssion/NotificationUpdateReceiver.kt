package com.zalrarel.wallpaper.lib.new_verssion

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The notification's refresh button; intents without the extra are ignored.
 */
class NotificationUpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getBooleanExtra("EXTRA_NOTIFICATION_ID", false)) {
            NewMainService.start(context)
        }
    }
}
