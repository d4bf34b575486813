package com.brimebex.adamclarkesbiblecommentary.view.chapterwise_video

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun ViewAllVideos(mainActivity: MainActivity, navController: NavHostController, videoList: List<Data>, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 998840490) { ViewAllVideosContent(mainActivity, navController, videoList) }

@Composable
private fun ViewAllVideosContent(mainActivity: MainActivity, navController: NavHostController, videoList: List<Data>) {
    Column {
        TopBar(navController, "Chapter videos")
    }
}
