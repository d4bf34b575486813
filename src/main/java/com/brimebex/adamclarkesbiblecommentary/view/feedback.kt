package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenname: String) {
    Column {
        TopBar(navController, "Feedback")
    }
}
