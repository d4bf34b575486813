/*
 * Shows one festival's details: sample_calendar stores the tapped day's Festival in chosenFestival
 * and then navigates here, and this screen only reads that value.
 */
package com.brimebex.adamclarkesbiblecommentary.view.calendarScreen

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.nonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*
import com.brimebex.adamclarkesbiblecommentary.view.utils

/** The festival whose day was tapped in the calendar. */
var chosenFestival: Festival? = null

/** The chosen festival's name, date and description. */
@Composable
fun FestivalDetailsScreen(navController: NavHostController, mainActivity: MainActivity) {
    // The top bar is always shown; the rest appears only when chosenFestival is non-null, so with
    // no festival chosen the screen is just the bar.
    Column {
        TopBar(navController, "Festival")
        chosenFestival?.let { f ->
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The Box fixes the untinted festival icon at 32dp, whatever size its drawable
                // has.
                Box(Modifier.size(32.dp)) { festivalIcon() }
                Text(f.name, Modifier.padding(start = 8.dp), fontFamily = regularFont, fontSize = utils.size18.nonScaledSp)
            }
            Text(f.date, Modifier.padding(horizontal = 16.dp), fontFamily = regularFont, fontSize = utils.size14.nonScaledSp)
            // Name, date and description each use their own utils size through nonScaledSp, so the
            // system font scale does not change them.
            Text(f.description, Modifier.padding(16.dp), fontFamily = regularFont, fontSize = utils.default_fontSize.nonScaledSp)
        }
    }
}
