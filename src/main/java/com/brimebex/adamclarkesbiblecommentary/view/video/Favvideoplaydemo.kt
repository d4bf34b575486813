package com.brimebex.adamclarkesbiblecommentary.view.video

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** The favourite videos (FAV_VIDEOS), playing the one at index. */
@Composable
fun Favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String) {
    Column {
        TopBar(navController, "Favourite videos")
    }
}
