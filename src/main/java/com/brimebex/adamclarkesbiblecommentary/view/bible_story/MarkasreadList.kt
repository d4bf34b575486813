/*
 * Lists the stories stored as read, newest first, since keepStory puts each new one at the front.
 * A tap opens the story in DetailScreen, and the top bar shares every question at once.
 */
package com.brimebex.adamclarkesbiblecommentary.view.bible_story

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.shareText

/** The stories marked as read, newest first. */
@Composable
fun MarkasreadList(mainActivity: MainActivity, navController: NavHostController, index: String) {
    // The list is read once, when the screen first composes.
    val read = remember { mainActivity.stories(READ_STORIES) }
    Column {
        TopBar(navController, "Read stories", actions = {
            IconButton({ shareText(mainActivity, read.joinToString("\n") { it.question }) }) {
                ComposableSingletons.Markasread_listKt.shareIcon(currentComposer, 0)
            }
        })
        // The index this screen was opened with is passed on unchanged for every story.
        LazyColumn { items(read) { s -> Item(s.question) { navController.navigate(Screen.detailScreen.with(s.qid, index, "0", "0", "1")) } } }
    }
}
