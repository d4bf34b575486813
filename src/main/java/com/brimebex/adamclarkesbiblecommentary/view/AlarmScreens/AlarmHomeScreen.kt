/*
 * Defines the Reminder type, the stored list under the "reminders" key and the screen that lists
 * it. Editing or adding puts the chosen reminder, or null, in editedReminder before navigating to
 * the edit screen. Switching and deleting change the in-memory list, then the alarm through
 * syncAlarm or cancelReminder, then the stored list.
 */
package com.brimebex.adamclarkesbiblecommentary.view.AlarmScreens

import android.content.Context
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.commonUI.*
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.nonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*
import com.brimebex.adamclarkesbiblecommentary.view.utils
import java.util.Calendar
import java.util.Locale

data class Reminder(val id: Int, val hour: Int, val minute: Int, val label: String, val on: Boolean = true) {
    /**
     * Both parts are zero-padded with Locale.ROOT so the digits stay ASCII: hour 7, minute 5 gives
     * "07:05". Because the format is fixed, AlarmEditScreen's sort by this text orders reminders
     * by time of day.
     */
    val time get() = "%02d:%02d".format(Locale.ROOT, hour, minute)
}

/** The reminder AlarmEditScreen edits; null adds one. */
var editedReminder: Reminder? = null

fun Context.reminders() = readList<Reminder>("reminders", listType<Reminder>())

/** Schedules the reminder daily from its next time when it is on, else cancels it. */
fun syncAlarm(context: Context, r: Reminder) {
    if (!r.on) return cancelReminder(context, r.id)
    // When today's time has already passed, the first alarm moves to tomorrow: at 09:00, a
    // reminder for 08:30 first fires tomorrow at 08:30:00.
    val at = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, r.hour); set(Calendar.MINUTE, r.minute); set(Calendar.SECOND, 0)
        if (before(Calendar.getInstance())) add(Calendar.DATE, 1)
    }
    scheduleReminder(context, r.id, at.timeInMillis, r.label, "Reminder at ${r.time}")
}

/** The user's reminders: add, edit, turn on or off, delete. */
@Composable
fun AlarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // remember reads storage once for this composition; after that, each change is made both to
    // this state list and to storage.
    val list = remember { mainActivity.reminders().toMutableStateList() }
    val edit = { r: Reminder? -> editedReminder = r; navController.navigate(Screen.alarmEdit.route) }
    Column {
        TopBar(navController, "Reminders") { TextButton({ edit(null) }) { Text("Add", color = Color.White, fontFamily = regularFont) } }
        if (list.isEmpty()) Text("No reminders yet.", Modifier.padding(16.dp), fontFamily = regularFont)
        // Iterating a copy lets the switch and delete handlers change list while its rows are
        // built; i is the row's position in that copy.
        list.toList().forEachIndexed { i, r ->
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f).clickable { edit(r) }) {
                    Text(r.time, fontFamily = regularFont, fontSize = utils.size18.nonScaledSp)
                    Text(r.label, fontFamily = regularFont, fontSize = utils.size14.nonScaledSp)
                }
                Switch(r.on, { list[i] = r.copy(on = it); syncAlarm(mainActivity, list[i]); mainActivity.writeList("reminders", list.toList()) })
                Image(painterResource(R.drawable.alarm_deleteicon), "Delete", Modifier.size(32.dp).clickable {
                    list.remove(r); cancelReminder(mainActivity, r.id); mainActivity.writeList("reminders", list.toList())
                })
            }
        }
    }
}
