/*
 * Edits the reminder put in editedReminder before navigation, or creates one when that is null.
 * The fields start from that reminder. Save parses the time and builds a Reminder that keeps the
 * old id and on state. It then replaces any stored entry with that id, writes the list sorted by
 * time, reschedules through syncAlarm and pops back.
 */
package com.brimebex.adamclarkesbiblecommentary.view.AlarmScreens

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.*
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*

/** editedReminder's time and label, or a new reminder; Save keeps and schedules it. */
@Composable
fun AlarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    // remember keeps the reminder read on first composition, so a later change to editedReminder
    // does not swap the item being edited.
    val r = remember { editedReminder }
    var time by remember { mutableStateOf(r?.time.orEmpty()) }
    var label by remember { mutableStateOf(r?.label.orEmpty()) }
    var wrong by remember { mutableStateOf(false) }
    Column {
        TopBar(navController, "Edit reminder")
        OutlinedTextField(time, { time = it }, Modifier.padding(8.dp), label = { Text("Time (HH:MM)") })
        OutlinedTextField(label, { label = it }, Modifier.padding(8.dp), label = { Text("Label") })
        if (wrong) Text("Type the time as HH:MM, e.g. 07:30.", Modifier.padding(8.dp), Color.Red, fontFamily = regularFont)
        Row {
            TextButton({ navController.popBackStack() }) { Text("Cancel", fontFamily = regularFont) }
            TextButton({
                // matchEntire needs the whole trimmed text to be H:MM or HH:MM: " 7:05 " gives [7,
                // 5], "7:5" gives null, and "24:00" parses but fails the range check below.
                val hm = Regex("(\\d{1,2}):(\\d{2})").matchEntire(time.trim())?.destructured?.toList()?.map(String::toInt)
                wrong = hm == null || hm[0] > 23 || hm[1] > 59
                if (!wrong) {
                    val list = mainActivity.reminders()
                    // A new reminder gets one more than the highest stored id: 1001 when the list
                    // is empty, 1005 when the ids are 1001 and 1004.
                    val new = Reminder(r?.id ?: ((list.maxOfOrNull { it.id } ?: 1000) + 1), hm!![0], hm[1], label.ifBlank { "Reminder" }, r?.on ?: true)
                    list.removeAll { it.id == new.id }
                    list += new
                    mainActivity.writeList("reminders", list.sortedBy { it.time })
                    syncAlarm(mainActivity, new)
                    navController.popBackStack()
                }
            }) { Text("Save", fontFamily = regularFont) }
        }
    }
}
