/*
 * Schedules one exact wake-up broadcast to NewAlarmReceiver a given number of seconds from now. It
 * replaces any alarm this instance set earlier.
 */
package app.weather2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.zalrarel.wallpaper.lib.new_verssion.NewAlarmReceiver
import java.util.Calendar

class AlarmScheduler(private val context: Context) {
    private var alarmManager: AlarmManager? = null
    private var pendingIntent: PendingIntent? = null

    fun schedule(seconds: Int) {
        // On the first call both fields are null, so nothing is cancelled. Later calls cancel the
        // previous alarm before setting the new one.
        alarmManager?.cancel(pendingIntent)
        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(context, NewAlarmReceiver::class.java)
        pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_MUTABLE
        )

        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // For example, seconds = 90 puts the trigger 90 seconds after the current wall-clock time.
        calendar.add(Calendar.SECOND, seconds)

        alarmManager?.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )
    }
}
