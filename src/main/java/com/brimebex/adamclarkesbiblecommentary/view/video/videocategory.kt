package com.brimebex.adamclarkesbiblecommentary.view.video

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {
    Column {
        TopBar(navController, "Video categories")
    }
}
