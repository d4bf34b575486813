/*
 * Builds the view-all videos screen from a navigation argument holding a JSON array. Gson parses
 * the videoList string into an array of Data, and each element is rebuilt with its eight string
 * fields passed through stringDecode. The resulting list goes with the activity and controller to
 * ViewAllVideos inside an optional trace section.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.gson.Gson
import com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.stringDecode
import com.brimebex.adamclarkesbiblecommentary.view.chapterwise_video.ViewAllVideos

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class ViewAllVideosComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) : Lambda<Unit>(4),
    Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        composableScope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                628654969,
                changed,
                -1,
                "com.brimebex.adamclarkesbiblecommentary.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1116)"
            )
        }
        // A missing bundle or key becomes the text "null" because toString is applied to the
        // nullable result.
        val videoListJson = it.arguments?.getString("videoList").toString()
        // !! throws if Gson returns null, as it does for an empty string. map keeps the order and
        // length, so an empty JSON array gives an empty list, and each element is a new Data built
        // from only the eight named values, decoded.
        val videoList = Gson().fromJson(videoListJson, Array<Data>::class.java)!!
            .map { video ->
                Data(
                    book_num = stringDecode(video.book_num),
                    chapter_id = stringDecode(video.chapter_id),
                    id = stringDecode(video.id),
                    version_id = stringDecode(video.version_id),
                    videoDuration = stringDecode(video.videoDuration),
                    video_name = stringDecode(video.video_name),
                    video_thumbimage = stringDecode(video.video_thumbimage),
                    video_url = stringDecode(video.video_url)
                )
            }
        // The screen receives the decoded list, not the parsed array.
        ViewAllVideos(mainActivity, navController, videoList, composer, 72 or 512)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
