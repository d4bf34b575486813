/*
 * Composes the daily verse destination: it records this route and the "DailyVersScreen"
 * back-condition tag in utils, then hands the activity and nav controller to the daily_verse
 * composable.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.daily_verse
import com.brimebex.adamclarkesbiblecommentary.view.utils

@OptIn(ExperimentalAnimationApi::class)
class DailyVerseScreen (private val mainActivity: MainActivity,
                        private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The whole invoke body reruns on each recomposition, so both utils calls are repeated
        // every time this destination is drawn, always before daily_verse.
        utils.setReadingplanScreenHandler(Screen.daily_verse.route)
        utils.setScreenBackCondition("DailyVersScreen")
        daily_verse(mainActivity,  navController)
    }
}
