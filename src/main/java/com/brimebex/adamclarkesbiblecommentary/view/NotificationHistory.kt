/*
 * Shows the notifications stored under the NOTIFICATIONS key. They are read once through
 * MainActivity.readList into a Compose state list, so Clear all redraws the screen at once.
 * Clearing empties the in-memory list and then writes it back empty with writeList, which clears
 * the stored history as well.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.*
import com.brimebex.adamclarkesbiblecommentary.model.*
import com.brimebex.adamclarkesbiblecommentary.nonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*
import java.text.DateFormat

/** The notifications the app has posted (NOTIFICATIONS), newest first, with Clear all. */
@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) {
    // remember has no keys, so storage is read only when the screen first enters composition.
    // Notifications stored while it stays on screen appear only after it is left and reopened.
    val list = remember {
        mainActivity.readList<PostedNotification>(NOTIFICATIONS, listType<PostedNotification>()).sortedByDescending { it.time }.toMutableStateList()
    }
    Column {
        TopBar(navController, "Notifications") {
            TextButton({ list.clear(); mainActivity.writeList(NOTIFICATIONS, list.toList()) }) { Text("Clear all", color = Color.White, fontFamily = regularFont) }
        }
        // The empty message sits above the LazyColumn, which is still composed but has no items.
        if (list.isEmpty()) Text("No notifications yet.", Modifier.padding(16.dp), fontFamily = regularFont)
        LazyColumn {
            items(list) { n ->
                Column(Modifier.padding(16.dp)) {
                    Text(n.title, fontFamily = regularFont, fontSize = utils.default_fontSize.nonScaledSp)
                    // DateFormat.format accepts a Date or a Number, which it takes as epoch
                    // milliseconds, and formats it in the default locale. The text and its
                    // timestamp share one gray Text, split by a newline.
                    Text("${n.text}\n${DateFormat.getDateTimeInstance().format(n.time)}", fontFamily = regularFont, fontSize = utils.size14.nonScaledSp, color = Color.Gray)
                }
            }
        }
    }
}
