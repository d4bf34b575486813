/*
 * Schedules and cancels daily repeating alarms that broadcast to ReminderReceiver, which posts a
 * notification and adds it to the front of the stored notification history. The id is both the
 * PendingIntent request code and the notification id, so one id maps to one alarm and one shown
 * notification.
 */
package com.brimebex.adamclarkesbiblecommentary.view.AlarmScreens

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brimebex.adamclarkesbiblecommentary.commonUI.readList
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.writeList
import com.brimebex.adamclarkesbiblecommentary.model.NOTIFICATIONS
import com.brimebex.adamclarkesbiblecommentary.model.PostedNotification

/** Schedules a daily reminder (alarm or reading plan) that posts title and text at timeMillis. */
fun scheduleReminder(context: Context, id: Int, timeMillis: Long, title: String, text: String) {
    val alarms = context.getSystemService(AlarmManager::class.java)!!
    alarms.setRepeating(AlarmManager.RTC_WAKEUP, timeMillis, AlarmManager.INTERVAL_DAY, reminderIntent(context, id, title, text))
}

/**
 * The PendingIntent is rebuilt with the same request code and component. Extras play no part in
 * PendingIntent matching, so empty title and text still find the scheduled alarm.
 */
fun cancelReminder(context: Context, id: Int) =
    context.getSystemService(AlarmManager::class.java)!!.cancel(reminderIntent(context, id, "", ""))

/**
 * FLAG_UPDATE_CURRENT makes rescheduling an id replace the old extras; newer Android releases
 * require FLAG_IMMUTABLE or FLAG_MUTABLE on PendingIntents.
 */
private fun reminderIntent(context: Context, id: Int, title: String, text: String): PendingIntent =
    PendingIntent.getBroadcast(context, id,
        Intent(context, ReminderReceiver::class.java).putExtra("id", id).putExtra("title", title).putExtra("text", text),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

/** Posts a reminder's notification and keeps it in the notification history. */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val title = intent.getStringExtra("title").orEmpty()
        val text = intent.getStringExtra("text").orEmpty()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Creating a channel that already exists has no effect, so doing it on every broadcast is
        // harmless.
        manager.createNotificationChannel(NotificationChannel("reminders", "Reminders", NotificationManager.IMPORTANCE_DEFAULT))
        manager.notify(intent.getIntExtra("id", 0), android.app.Notification.Builder(context, "reminders")
            .setSmallIcon(android.R.drawable.ic_popup_reminder).setContentTitle(title).setContentText(text).build())
        val history = context.readList<PostedNotification>(NOTIFICATIONS, listType<PostedNotification>())
        // Inserting at index 0 keeps the history newest first.
        history.add(0, PostedNotification(title, text, System.currentTimeMillis()))
        context.writeList(NOTIFICATIONS, history)
    }
}
