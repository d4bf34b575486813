package com.brimebex.adamclarkesbiblecommentary.view.praises

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Praise categories")
    }
}
