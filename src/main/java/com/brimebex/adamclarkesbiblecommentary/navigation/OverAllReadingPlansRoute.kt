/*
 * Shows the overall reading plans screen after writing its route string into four shared utils
 * fields. These cover reading-plan screen handling, verse reading and reading-plan search back
 * handling.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.readingplans.overAllreadingPlans
import com.brimebex.adamclarkesbiblecommentary.view.utils

// Composable function extension to SetUp the composable for a given route.
@Composable
internal fun AnimatedContentScope.OverAllReadingPlansRoute(mainActivity: MainActivity, navController: NavHostController) {
    // All four assignments run each time this composable executes, so they overwrite any values
    // left by routes shown earlier.
    utils.screenHandling_variableForReadingPlans = Screen.overAllreadingPlans.route
    utils.readingplanScreenHandler = Screen.overAllreadingPlans.route
    utils.versereadscreenvalue = Screen.overAllreadingPlans.route
    utils.readingplan_search_screen_backHandler = Screen.overAllreadingPlans.route
    overAllreadingPlans(mainActivity, navController)
}
