/*
 * Lists the miracle prayers fetched from the server by title, and tapping a row opens
 * Screen.description with that row's position. miraclePrayersUrl builds the endpoint from
 * Development's base address and is shared with MiraclePrayersDetailed. That screen fetches the
 * same list again and picks the entry by position, so both rely on the server returning the same
 * order.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Entry
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

fun miraclePrayersUrl() = Development().getskyraanappsApi() + "/miracle_prayers"

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Miracle prayers")
        // Fetched gets the URL and a list type token, and its lambda receives the decoded entries.
        // The list index i is what goes into the route, not an id: tapping the third row navigates
        // with 2.
        Fetched<List<Entry>>(miraclePrayersUrl(), listType<Entry>()) { prayers ->
            LazyColumn { itemsIndexed(prayers) { i, p -> Item(p.title) { navController.navigate(Screen.description.with(i)) } } }
        }
    }
}
