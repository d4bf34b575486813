/*
 * Fetches every praise entry from one endpoint and lists each distinct category once. A tap
 * records the category in a top-level variable and opens ParisesList.
 */
package com.brimebex.adamclarkesbiblecommentary.view.praises

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Entry
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/**
 * The base URL comes from Development and is shared by both praise screens; the list screen adds a
 * category query to it.
 */
fun praisesUrl() = Development().getskyraanappsApi() + "/praises"

/** The category ParisesList shows: the one last chosen here. */
var praiseCategory = ""

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Praise categories")
        Fetched<List<Entry>>(praisesUrl(), listType<Entry>()) { praises ->
            LazyColumn {
                // distinct keeps first-seen order, so entries with categories Joy, Peace and Joy
                // become the rows Joy and Peace.
                items(praises.map { it.category }.distinct()) { c -> Item(c) { praiseCategory = c; navController.navigate(Screen.parisesList.route) } }
            }
        }
    }
}
