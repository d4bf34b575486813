/*
 * Drives reading plans through categories, the All plans list, search with its recent list, a
 * plan's description and days, marking days read until completion, the activity log, and an active
 * plan's reminder. `startTrust` is the shared setup that starts the two-day "Songs of Trust" plan.
 * Later checks read the completed plans, activity and active plans screens, the scheduled alarm
 * and the database.
 */
package com.brimebex.adamclarkesbiblecommentary

import android.app.AlarmManager
import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ReadingPlansTest : AppTest() {
    private fun click(label: String) {
        // Finds the button by content description because icon buttons carry no text, then waits
        // for idle so the next check sees the result.
        rule.onNodeWithContentDescription(label).performClick()
        rule.waitForIdle()
    }

    private fun count(text: String, n: Int) = rule.waitUntil(5000) {
        // Waits up to 5000 ms until exactly `n` nodes contain `text`; `waitUntil` throws on
        // timeout, which fails the test.
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size == n
    }

    /** Home keeps the plans; All plans lists them; Start fetches the plan's days. */
    private fun startTrust() {
        go(Screen.readingplanshome.route)
        // Waiting for this category row makes sure the plans have loaded before "All plans" is
        // tapped.
        see("Gospels (2)")
        tap("All plans")
        tap("Songs of Trust")
        tap("Start")
        see("Day 2: John 3:16")
    }

    @Test fun categoryListsItsPlans() {
        go(Screen.readingplanshome.route)
        tap("Psalms and Wisdom (1)")
        see("Songs of Trust · 2 days")
        rule.onAllNodesWithText("Parables", substring = true).assertCountEquals(0)
    }

    @Test fun allPlansListsEveryCategory() {
        go(Screen.readingplanshome.route)
        see("Gospels (2)")
        tap("All plans")
        listOf("Songs of Trust", "Parables", "The Sermon on the Mount").forEach(::see)
    }

    @Test fun searchOpensPlanAndKeepsRecent() {
        go(Screen.readingplanshome.route)
        see("Gospels (2)")
        click("Search")
        // A lowercase part of the name is enough to match "Parables".
        type("Plan name", "parab")
        tap("Parables")
        see("Two parables, one a day.")
        click("Back")
        // Going back from the plan returns to search, which now lists the opened plan under recent
        // searches.
        see("Recent searches")
        see("Parables")
        click("Back")
        see("All plans")
    }

    @Test fun descriptionDaysMarksAndCompletion() {
        startTrust()
        tap("Plan Team")
        tap("https://example.com/plans")
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        tap("Mark read")
        // With two days, one "Mark read" remains after the first mark and no completion shows; the
        // second mark completes the plan.
        count("Mark read", 1)
        count("Plan completed", 0)
        tap("Mark read")
        see("Plan completed")
        go(Screen.completedPlans.route)
        see("Songs of Trust, finished")
        go(Screen.appActivity.route)
        see("Songs of Trust, day 2: John 3:16")
        see("Songs of Trust, day 1: Psalms 23:1")
        go(Screen.readingplansdesc.route)
        tap("Day 1: Psalms 23:1")
        // Tapping a day navigates with `bookname`, `chap` and `versecount` arguments, which joined
        // give "Psalms 23:1".
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals("Psalms 23:1", "${args.getString("bookname")} ${args.getString("chap")}:${args.getString("versecount")}")
    }

    @Test fun activityEmptySaysSo() {
        go(Screen.appActivity.route)
        see("Nothing read yet.")
    }

    @Test fun activePlanReminderAndStop() {
        startTrust()
        go(Screen.activePlanScreen.route)
        see("0/2 days read")
        click("Set reminder")
        see("reminder set")
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single()
        val intent = shadowOf(alarm.operation).savedIntent
        // The alarm's intent carries the plan name as title and the day as text; `single()` above
        // requires exactly one scheduled alarm.
        assertEquals("Songs of Trust / Day 1: Psalms 23:1", intent.getStringExtra("title") + " / " + intent.getStringExtra("text"))
        click("Stop plan")
        count("Songs of Trust", 0)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // Stopping also clears the stored reminders; the DAO call runs on the IO dispatcher and
        // blocks until it returns.
        assertTrue(activity.db.dao().let { runBlocking(Dispatchers.IO) { it.reminders() } }.isEmpty())
    }
}
