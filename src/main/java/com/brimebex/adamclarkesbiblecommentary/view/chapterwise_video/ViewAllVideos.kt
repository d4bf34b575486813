/*
 * Lists the chapter's videos with a thumbnail, name and duration. A tap opens the details screen
 * for that video. The public entry runs the private composable through composeOn on its caller's
 * composer. The route argument is the video's fields, each URL-encoded by encodedFields, then
 * turned into JSON and encoded again by routeArg, so the whole Data item travels inside the route
 * string.
 */
package com.brimebex.adamclarkesbiblecommentary.view.chapterwise_video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.home.Line
import com.brimebex.adamclarkesbiblecommentary.view.home.encodedFields
import com.brimebex.adamclarkesbiblecommentary.view.home.routeArg

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun ViewAllVideos(mainActivity: MainActivity, navController: NavHostController, videoList: List<Data>, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 998840490) { ViewAllVideosContent(mainActivity, navController, videoList) }

/**
 * mainActivity is passed but unused. videoList is shown in the order given.
 */
@Composable
private fun ViewAllVideosContent(mainActivity: MainActivity, navController: NavHostController, videoList: List<Data>) {
    Column {
        TopBar(navController, "Chapter videos")
        LazyColumn {
            items(videoList) { v ->
                Row(Modifier.clickable { navController.navigate(Screen.chapterwiseVideodetails.with(routeArg(encodedFields(v)))) }) {
                    // The thumbnail is loaded from its URL at 96 by 54dp, a 16:9 box. The video
                    // name serves as its content description.
                    AsyncImage(v.video_thumbimage, v.video_name, Modifier.padding(8.dp).size(96.dp, 54.dp))
                    // The name and the duration go on two lines of one Line.
                    Line("${v.video_name}\n${v.videoDuration}")
                }
            }
        }
    }
}
