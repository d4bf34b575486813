/*
 * Covers the calendar, reminders and notification history. shownMonth is set before navigating so
 * the calendar opens on a known month. Reminders are checked against the AlarmManager shadow and
 * fired by calling ReminderReceiver.onReceive directly with the scheduled intent. The posted
 * notification and the notification list kept in prefs are then examined.
 */
package com.brimebex.adamclarkesbiblecommentary

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.*
import com.brimebex.adamclarkesbiblecommentary.commonUI.prefs
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.AlarmScreens.ReminderReceiver
import com.brimebex.adamclarkesbiblecommentary.view.AlarmScreens.reminders
import com.brimebex.adamclarkesbiblecommentary.view.calendarScreen.shownMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CalendarTest : AppTest() {
    /**
     * Replaces a field's whole text, because type only inserts into what is already there.
     */
    private fun replace(text: String, by: String) = rule.onNode(hasText(text) and hasSetTextAction()).performTextReplacement(by)
    /**
     * Delivers an intent to the receiver on the UI thread with the activity as its context.
     */
    private fun fire(intent: Intent) = rule.runOnUiThread { ReminderReceiver().onReceive(activity, intent) }

    @Test fun calendarShowsFestivalsAndKeepsDayNotes() {
        // Months count as year times twelve plus a zero-based month, so 11 selects the twelfth
        // month, which the next see checks.
        shownMonth = 2026 * 12 + 11
        go(Screen.CalendarScreen.route)
        see("December 2026")
        see("31")
        // The day is clicked by exact text rather than through tap's substring match.
        rule.onNodeWithText("10").performClick()
        tap("Save changes")
        // Saving without a title must be refused with this message.
        see("Type a title to save the note.")
        type("Type your title here", "Choir practice")
        tap("Save changes")
        see("Choir practice")
        // The day_notes preference must contain the saved day written in year-month-day form.
        assertTrue(activity.prefs().getString("day_notes", "")!!.contains("2026-12-10"))
        tap("Next")
        see("January 2027")
        // Going forward and back must return to the first month, where day 25 carries a festival
        // description.
        tap("Previous")
        see("25")
        rule.onNodeWithText("25").performClick()
        see("The feast of the birth of Jesus.")
    }

    @Test fun remindersAreAddedScheduledSwitchedEditedAndDeleted() {
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        go(Screen.alarmHome.route)
        tap("Add")
        // A dotted time is refused; only HH:MM is accepted, after which the field is corrected by
        // replacement.
        type("Time", "7.30")
        tap("Save")
        see("Type the time as HH:MM")
        replace("7.30", "07:30")
        type("Label", "Morning prayer")
        tap("Save")
        see("Morning prayer")
        assertEquals("07:30", activity.reminders().single().time)
        // The single scheduled alarm's PendingIntent is unwrapped to its saved intent and
        // delivered by hand; the notification it posts must carry the label as its title.
        fire(shadowOf(alarms.scheduledAlarms.single().operation).savedIntent)
        val posted = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Morning prayer", posted.extras.getString(Notification.EXTRA_TITLE))
        // Switching the reminder off must cancel its alarm, leaving none scheduled.
        rule.onNode(isToggleable()).performClick()
        assertEquals(0, alarms.scheduledAlarms.size)
        tap("Morning prayer")
        replace("Morning prayer", "Evening prayer")
        // Cancel must discard the edited label, so the old label is still listed and can be tapped
        // again.
        tap("Cancel")
        tap("Morning prayer")
        replace("Morning prayer", "Evening prayer")
        tap("Save")
        see("Evening prayer")
        rule.onNodeWithContentDescription("Delete").performClick()
        see("No reminders yet.")
        assertEquals(0, activity.reminders().size)
    }

    @Test fun notificationHistoryListsNewestFirstAndClears() {
        // Two notifications are fired with only a title extra; the later one must be listed
        // higher, compared by top bounds.
        for (t in listOf("Plan day 1", "Evening prayer")) fire(Intent().putExtra("title", t))
        go(Screen.notificationHistory.route)
        see("Plan day 1")
        assertTrue(rule.onNodeWithText("Evening prayer").getBoundsInRoot().top < rule.onNodeWithText("Plan day 1").getBoundsInRoot().top)
        tap("Clear all")
        see("No notifications yet.")
        // Clearing must write an empty JSON array to the notifications preference.
        assertEquals("[]", activity.prefs().getString("notifications", ""))
    }
}
