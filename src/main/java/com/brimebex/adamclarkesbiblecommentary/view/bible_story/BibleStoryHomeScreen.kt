package com.brimebex.adamclarkesbiblecommentary.view.bible_story

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** The bible story home: the story categories and their stories. */
@Composable
fun BibleStoryHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Bible stories")
    }
}
