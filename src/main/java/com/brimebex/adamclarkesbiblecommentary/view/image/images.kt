package com.brimebex.adamclarkesbiblecommentary.view.image

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String) {
    Column {
        TopBar(navController, "Images")
    }
}
