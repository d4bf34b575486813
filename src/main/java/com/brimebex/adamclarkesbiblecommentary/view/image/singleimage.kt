package com.brimebex.adamclarkesbiblecommentary.view.image

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.model.imagecatergoriesData
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun singleimage(list: List<imagecatergoriesData>, index: String, mainActivity: MainActivity, navController: NavHostController, category_name: String) {
    Column {
        TopBar(navController, "Image")
    }
}
