package com.brimebex.adamclarkesbiblecommentary.view.bible_story

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun SearchPage(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) {
    Column {
        TopBar(navController, "Search result")
    }
}
