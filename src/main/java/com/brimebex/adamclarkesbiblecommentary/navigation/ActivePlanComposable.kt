/*
 * Shows the active reading plan screen after writing this destination's route into four shared
 * mutable fields of utils, so that state names this screen while it is displayed.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.readingplans.ActivePlanScreen
import com.brimebex.adamclarkesbiblecommentary.view.utils

internal class ActivePlanComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // These writes sit directly in the composable body, so they repeat on every recomposition,
        // and they always come before ActivePlanScreen is composed.
        utils.readingplanScreenHandler = Screen.activePlanScreen.route
        utils.versereadscreenvalue = Screen.activePlanScreen.route
        utils.screenHandling_variableForReadingPlans = Screen.activePlanScreen.route
        utils.readingplan_search_screen_backHandler = Screen.activePlanScreen.route
        ActivePlanScreen(mainActivity, navController)
    }
}
