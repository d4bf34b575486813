/*
 * Shows the praises of one category by putting the category name in the URL query and listing the
 * text of each returned entry.
 */
package com.brimebex.adamclarkesbiblecommentary.view.praises

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.stringEncode
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Entry
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Para
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/**
 * The category comes from the top-level praiseCategory, which Praises_homeScreen sets right before
 * navigating here, so it is not a route argument.
 */
@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Praises")
        Para(praiseCategory)
        Fetched<List<Entry>>(praisesUrl() + "?category=" + stringEncode(praiseCategory), listType<Entry>()) { praises ->
            LazyColumn { items(praises) { Para(it.text) } }
        }
    }
}
