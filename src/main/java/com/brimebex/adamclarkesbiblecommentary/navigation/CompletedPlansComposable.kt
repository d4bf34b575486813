/*
 * Shows the completed reading plans screen after writing this destination's route into four shared
 * mutable fields of utils, so that state names this screen while it is displayed.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.readingplans.completedPlans
import com.brimebex.adamclarkesbiblecommentary.view.utils

internal class CompletedPlansComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The writes repeat on every recomposition of this body and always come before
        // completedPlans is composed, so all four fields hold the same route.
        utils.readingplanScreenHandler = Screen.completedPlans.route
        utils.versereadscreenvalue = Screen.completedPlans.route
        utils.screenHandling_variableForReadingPlans = Screen.completedPlans.route
        utils.readingplan_search_screen_backHandler = Screen.completedPlans.route
        completedPlans(mainActivity, navController)
    }
}
