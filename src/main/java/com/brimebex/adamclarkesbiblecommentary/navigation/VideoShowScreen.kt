/*
 * Shows the videos of one category: it records the videoshow route and tag, reads category_id and
 * category_name from the back-stack arguments, and hands them with the nav controller and activity
 * to video_show.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.utils
import com.brimebex.adamclarkesbiblecommentary.view.video.video_show

@OptIn(ExperimentalAnimationApi::class)
class VideoShowScreen (private val navController: NavHostController,
                       private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.videoshow.route)
        utils.setScreenBackCondition("videoshow")
        // The !! throws if the entry has no arguments bundle, and getString can still return null
        // for a missing key, so id and name reach video_show as nullable values rather than the
        // text "null" used by the other screens.
        val id = entry.arguments!!.getString("category_id")
        val name = entry.arguments!!.getString("category_name")
        video_show(navController, mainActivity,id ,name)
    }
}
