/*
 * Lists the church laws fetched from the server, with a row leading to the favourites. Choosing a
 * law stores its id in the shared openedLaw before navigating. Laws_view builds its request from
 * that id, so openLaw has to be used instead of navigating to the route directly.
 */
package com.brimebex.adamclarkesbiblecommentary.view.ChruchLaws

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Entry
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/**
 * Laws_view appends "?id=" and an id to this same base, so changing the path changes both screens.
 */
fun lawsUrl() = Development().getskyraanappsApi() + "/laws"

/** The id of the law Laws_view shows: the one last chosen. */
var openedLaw = ""

/** Opens law in Laws_view. */
fun NavHostController.openLaw(law: Entry) { openedLaw = law.id; navigate(Screen.lawsView.route) }

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun Laws_home(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 205938308) { Laws_homeContent(mainActivity, navController) }

@Composable
private fun Laws_homeContent(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Church laws")
        Item("Favourite laws") { navController.navigate(Screen.favLawsView.route) }
        // Each fetched entry becomes one row, and tapping it goes through openLaw so openedLaw is
        // set before the view opens.
        Fetched<List<Entry>>(lawsUrl(), listType<Entry>()) { laws ->
            LazyColumn { items(laws) { Item(it.title) { navController.openLaw(it) } } }
        }
    }
}

