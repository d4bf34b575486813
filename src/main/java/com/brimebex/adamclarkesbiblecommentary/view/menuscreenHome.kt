package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, st1: MutableState<String>) {
    Column {
        TopBar(navController, "Settings")
    }
}
