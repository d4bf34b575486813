/*
 * Shows one chapter video: a top bar, its name and duration, and the video page in an embedded web
 * view. The public entry hands its composer and changed flags to composeOn, which runs the private
 * composable with the same arguments.
 */
package com.brimebex.adamclarkesbiblecommentary.view.chapterwise_video

import com.brimebex.adamclarkesbiblecommentary.view.video.WebPage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.home.Line

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun ChapterwiseVideodetailsScreen(mainActivity: MainActivity, navController: NavHostController, videoDetails: Data, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 218365269) { ChapterwiseVideodetailsScreenContent(mainActivity, navController, videoDetails) }

/**
 * mainActivity is taken but not used in this body.
 */
@Composable
private fun ChapterwiseVideodetailsScreenContent(mainActivity: MainActivity, navController: NavHostController, videoDetails: Data) {
    Column {
        TopBar(navController, "Video")
        // The label reads "name (duration)", as the two fields are stored.
        Line("${videoDetails.video_name} (${videoDetails.videoDuration})")
        // Full width with a fixed 240dp height, so the page does not stretch to fill the screen.
        WebPage(videoDetails.video_url, Modifier.fillMaxWidth().height(240.dp))
    }
}
