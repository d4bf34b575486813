package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController, screentype: String) {
    Column {
        TopBar(navController, "Talk to support")
    }
}
