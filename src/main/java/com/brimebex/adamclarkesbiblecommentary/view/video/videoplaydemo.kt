package com.brimebex.adamclarkesbiblecommentary.view.video

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, yt_videoId_name: String?, category_name: String?) {
    Column {
        TopBar(navController, "Video")
    }
}
