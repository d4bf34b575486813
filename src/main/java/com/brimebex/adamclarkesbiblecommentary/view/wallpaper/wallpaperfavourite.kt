package com.brimebex.adamclarkesbiblecommentary.view.wallpaper

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) {
    Column {
        TopBar(navController, "Wallpapers")
    }
}
