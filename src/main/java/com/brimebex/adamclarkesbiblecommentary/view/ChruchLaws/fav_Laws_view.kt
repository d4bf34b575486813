/*
 * Lists the laws saved as favourites under FAV_LAWS; tapping one opens it in Laws_view through
 * openLaw, the same path the full list uses.
 */
package com.brimebex.adamclarkesbiblecommentary.view.ChruchLaws

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.readList
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Entry
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/**
 * The storage key for favourite laws: Laws_view reads and writes this list, and this screen only
 * reads it.
 */
const val FAV_LAWS = "fav_laws"

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun fav_Laws_view(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 695847783) { fav_Laws_viewContent(mainActivity, navController) }

@Composable
private fun fav_Laws_viewContent(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Favourite laws")
        // The list is read from storage during composition with no remember, so each recomposition
        // reads it again.
        LazyColumn { items(mainActivity.readList<Entry>(FAV_LAWS, listType<Entry>())) { Item(it.title) { navController.openLaw(it) } } }
    }
}

