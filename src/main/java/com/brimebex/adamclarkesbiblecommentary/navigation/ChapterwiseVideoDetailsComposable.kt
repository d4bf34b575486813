/*
 * Builds the chapter-wise video details screen from a navigation argument. Gson parses the
 * videoDetails string argument into a Data object, and each of its eight string fields is run
 * through stringDecode. The result is handed, with the activity and controller, to
 * ChapterwiseVideodetailsScreen inside an optional trace section.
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
import com.brimebex.adamclarkesbiblecommentary.view.chapterwise_video.ChapterwiseVideodetailsScreen

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class ChapterwiseVideoDetailsComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) : Lambda<Unit>(4),
    Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        composableScope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -19572488,
                changed,
                -1,
                "com.brimebex.adamclarkesbiblecommentary.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1091)"
            )
        }
        // Calling toString on the nullable result turns a missing bundle or key into the text
        // "null" instead of a Kotlin null.
        val videoDetailsJson = it.arguments?.getString("videoDetails").toString()
        // The parsed object still holds the fields as they arrived in the argument, before
        // stringDecode is applied.
        val encodedDetails = Gson().fromJson(videoDetailsJson, Data::class.java)
        // copy replaces only the eight named fields; any other property of Data keeps the value
        // Gson parsed.
        val videoDetails = encodedDetails
            .copy(
                book_num = stringDecode(encodedDetails.book_num),
                chapter_id = stringDecode(encodedDetails.chapter_id),
                id = stringDecode(encodedDetails.id),
                version_id = stringDecode(encodedDetails.version_id),
                videoDuration = stringDecode(encodedDetails.videoDuration),
                video_name = stringDecode(encodedDetails.video_name),
                video_thumbimage = stringDecode(encodedDetails.video_thumbimage),
                video_url = stringDecode(encodedDetails.video_url)
            )
        // The screen receives the decoded copy, not the parsed object.
        ChapterwiseVideodetailsScreen(mainActivity, navController, videoDetails, composer, 72)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
