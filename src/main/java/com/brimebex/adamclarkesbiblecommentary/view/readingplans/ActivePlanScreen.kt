/*
 * Lists the plans the user has started, each with its image, a progress count, a stop button and a
 * reminder button. Days come from the database grouped by plan id, and reminders come as a list of
 * plan ids. Both are reloaded by dbState whenever the counter n changes. Every write goes through
 * save, which runs the database work via io and then bumps n, so the screen reloads after each
 * stop or reminder change.
 */
package com.brimebex.adamclarkesbiblecommentary.view.readingplans

import com.brimebex.adamclarkesbiblecommentary.commonUI.io
import android.app.AlarmManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.databases.PlanReminder
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.AlarmScreens.cancelReminder
import com.brimebex.adamclarkesbiblecommentary.view.AlarmScreens.scheduleReminder
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import kotlinx.coroutines.launch

/** Deletes the plan's reminder row and cancels its daily alarm (scheduled under the plan id's hash). */
fun MainActivity.dropPlanReminder(planId: String) { db.dao().deleteReminder(planId); cancelReminder(this, planId.hashCode()) }

@Composable
fun ActivePlanScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = mainActivity.db.dao()
    val scope = rememberCoroutineScope()
    var n by remember { mutableStateOf(0) }
    // groupBy keeps the first-seen order of plan ids, and orEmpty shows nothing until the first
    // load finishes.
    val plans = dbState(n) { dao.planDays(0).groupBy { it.planId } }.orEmpty()
    val reminders = dbState(n) { dao.reminders().map { it.planid } }.orEmpty()
    // n is incremented only after io returns, so the reload keyed on n sees the finished write.
    fun save(block: () -> Unit) = scope.launch { io { block() }; n++ }
    Column {
        TopBar(navController, "Active plans",
            back = { IconAction("Back", { navController.popBackStack() }, ActivePlanScreenSingletons.backArrow) },
            actions = { IconAction("Search", { navController.navigate(Screen.readingplansearchScreen.route) }, ActivePlanScreenSingletons.searchIcon) })
        plans.forEach { (id, days) ->
            val d = days[0]
            // The reminder names the first day not yet marked read, and falls back to the first
            // day once every day is read.
            val next = days.firstOrNull { it.isMark == 0 } ?: d
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(96.dp, 72.dp)) {
                    // planImage is a top-level variable read by planPicture, so it is set right
                    // before that call for each row.
                    planImage = d.planImage
                    ActivePlanScreenSingletons.planPicture()
                    Box(Modifier.align(Alignment.TopEnd)) { IconAction("Stop plan", { save { dao.stopPlan(id); mainActivity.dropPlanReminder(id) } }, ActivePlanScreenSingletons.stopPlanIcon) }
                }
                Column(Modifier.weight(1f)) {
                    Item(d.planName) { chosenPlanId = id; navController.navigate(Screen.readingplansdesc.route) }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ActivePlanScreenSingletons.activeIcon()
                        // For a 30-day plan with 12 days marked, the label reads "12/30 days
                        // read", plus ", reminder set" when a reminder row exists for the id.
                        Label("${days.count { it.isMark == 1 }}/${days.size} days read" + if (id in reminders) ", reminder set" else "")
                    }
                }
                IconAction("Set reminder", {
                    save {
                        // The alarm is first set one day after the tap; for example, a tap at
                        // 08:00 first fires at 08:00 the next day.
                        val time = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY
                        // The id's hashCode is used for both the reminder row and the alarm,
                        // matching what dropPlanReminder deletes and cancels.
                        dao.putReminder(PlanReminder(id.hashCode(), id, d.planName, d.planDescription, next.planday.toString(),
                            days.size.toString(), time, 1, d.categoryId, d.categoryTitle, d.planDaysCount, d.planImage,
                            d.planPublisherDetails, d.planPublisherName, d.planPublisherSiteLink))
                        scheduleReminder(mainActivity, id.hashCode(), time, d.planName, "Day ${next.planday}: ${next.passage()}")
                    }
                }, ActivePlanScreenSingletons.setReminderIcon)
            }
        }
    }
}
