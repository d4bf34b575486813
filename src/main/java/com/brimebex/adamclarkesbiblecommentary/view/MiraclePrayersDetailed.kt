package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, prayer_index: String) {
    Column {
        TopBar(navController, "Miracle prayer")
    }
}
