/*
 * Lists the saved stories in stored order, newest saved first. Each story opens in DetailScreen or
 * can be taken out with Remove.
 */
package com.brimebex.adamclarkesbiblecommentary.view.bible_story

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.writeList
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** The saved stories; each opens or can be removed. */
@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) {
    // A state list, so a removal drops the row at once.
    val saved = remember { mainActivity.stories(SAVED_STORIES).toMutableStateList() }
    Column {
        TopBar(navController, "Saved stories")
        LazyColumn {
            items(saved) { s ->
                Row {
                    // Each story opens DetailScreen with index 0.
                    Item(s.question, Modifier.weight(1f)) { navController.navigate(Screen.detailScreen.with(s.qid, "0", "0", "0", "1")) }
                    // The row is removed first, and then the remaining list is written back under
                    // SAVED_STORIES, so the stored library matches what is shown. Saving the story
                    // again from DetailScreen puts it back at the front.
                    Item("Remove", Modifier.width(110.dp)) { saved.remove(s); mainActivity.writeList(SAVED_STORIES, saved) }
                }
            }
        }
    }
}
