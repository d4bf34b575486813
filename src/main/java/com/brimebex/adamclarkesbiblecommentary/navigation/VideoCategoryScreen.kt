/*
 * Composes the video category list: after recording the videocategory route and tag in utils it
 * calls videocategory with the nav controller first and the activity second, matching this class's
 * constructor.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.utils
import com.brimebex.adamclarkesbiblecommentary.view.video.videocategory

/**
 * The constructor takes navController before mainActivity, the reverse of most screens here, so
 * positional callers must follow this order.
 */
@OptIn(ExperimentalAnimationApi::class)
class VideoCategoryScreen (private val navController: NavHostController,
                           private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.videocategory.route)
        utils.setScreenBackCondition("videocategory")
        videocategory(navController, mainActivity)
    }
}
