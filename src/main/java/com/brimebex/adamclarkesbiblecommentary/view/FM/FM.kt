/*
 * Plays the kept station or, when none is kept yet, lists stations to pick from. Picking one
 * stores it and sets the local state, which switches to the player branch. A LaunchedEffect keyed
 * on the station hands its stream to Audio, and the heart button adds or removes the station in
 * the list kept under FM_FAVS.
 */
package com.brimebex.adamclarkesbiblecommentary.view.FM

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.runtime.*
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.readList
import com.brimebex.adamclarkesbiblecommentary.commonUI.writeList
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic.Audio
import com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic.TrackRow
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** The current station playing, with play / pause and a kept favourite; with none chosen yet, the stations. */
@Composable
fun FM(mainActivity: MainActivity, navController: NavHostController) {
    var station by remember { mutableStateOf(mainActivity.station()) }
    Column {
        TopBar(navController, "FM", actions = {
            IconButton({ navController.navigate(Screen.fmselector.route) }) { Icon(Icons.AutoMirrored.Filled.List, "Stations", tint = Color.White) }
            IconButton({ navController.navigate(Screen.fmfavorite.route) }) { Icon(Icons.Filled.Favorite, "Favourite stations", tint = Color.White) }
        })
        val s = station
        if (s == null) Stations { mainActivity.setStation(it); station = it } else {
            // The call is skipped when Audio.url already equals this stream, so coming back to the
            // station already loaded does not call toggle again.
            LaunchedEffect(s) { if (Audio.url != s.stream) Audio.toggle(s.stream) }
            var favs by remember { mutableStateOf(mainActivity.readList<Station>(FM_FAVS, listType<Station>()).toList()) }
            TrackRow(s.name, s.stream) {
                // Membership uses Station's data-class equality, so a station counts as a
                // favourite only if its id, name and stream all match the stored entry.
                IconButton({ favs = if (s in favs) favs - s else favs + s; mainActivity.writeList(FM_FAVS, favs) }) {
                    Icon(if (s in favs) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, "Favourite")
                }
            }
        }
    }
}
