/*
 * Lists the favourite stations stored under FM_FAVS; tapping one makes it the kept station and
 * opens the FM screen, whose LaunchedEffect then hands its stream to Audio.
 */
package com.brimebex.adamclarkesbiblecommentary.view.FM

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.readList
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun FMfavorite(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 1377086065) { FMfavoriteContent(mainActivity, navController) }

@Composable
private fun FMfavoriteContent(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Favourite stations")
        LazyColumn {
            // The list is read straight from storage in composition, so a station removed on the
            // FM screen is gone the next time this list is composed.
            items(mainActivity.readList<Station>(FM_FAVS, listType<Station>())) { s ->
                Item(s.name) { mainActivity.setStation(s); navController.navigate(Screen.fm.route) }
            }
        }
    }
}
