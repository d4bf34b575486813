/*
 * Renders the video player destination. It records this route and a back-handling tag in shared
 * utils fields, reads two navigation arguments, and hands them to videoplaydemo: the index
 * argument as the video id and category_name1 as the category.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.utils
import com.brimebex.adamclarkesbiblecommentary.view.video.videoplaydemo

/**
 * VideoplayRoute — destination content inside SetUpNavigation:
 *   - utils.readingplanScreenHandler = Screen.videoplay.route
 *   - utils.screenBackCondition = "videoplay"
 *   - extract nav args ("index" String, "category_name1")
 *   - call videoplaydemo(...)
 */
internal class VideoplayRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetBackStackEntry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.videoplay.route
        utils.screenBackCondition = "videoplay"

        // The !! throws if the entry has no argument bundle, but each getString may still return
        // null for an absent key, and those nullable values go to videoplaydemo unchanged, with no
        // conversion to text.
        var index = targetBackStackEntry.arguments!!.getString("index")
        var category = targetBackStackEntry.arguments!!.getString("category_name1")

        videoplaydemo(
            mainActivity = mainActivity,
            navController = navController,
            yt_videoId_name = index,
            category_name = category
        )
    }
}
