/*
 * Shows the reading plan search screen after writing its route into three shared fields of utils
 * before the screen composes.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.readingplans.readingplansearchScreen
import com.brimebex.adamclarkesbiblecommentary.view.utils

internal class ReadingPlanSearchComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // readingplan_search_screen_backHandler is not written here, so it keeps whatever route
        // the previous reading-plan screen stored, for example the active plan route when the user
        // arrives from there.
        utils.readingplanScreenHandler = Screen.readingplansearchScreen.route
        utils.versereadscreenvalue = Screen.readingplansearchScreen.route
        utils.screenHandling_variableForReadingPlans = Screen.readingplansearchScreen.route
        readingplansearchScreen(mainActivity, navController)
    }
}
