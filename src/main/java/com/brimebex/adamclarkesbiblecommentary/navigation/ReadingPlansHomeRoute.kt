/*
 * Shows the reading plans home screen after storing its route string in four shared utils fields.
 * It writes the same four fields as the overall reading plans route; only the value differs.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.readingplans.readingplanshome
import com.brimebex.adamclarkesbiblecommentary.view.utils

// Composable function extension to SetUp the composable for a given route.
@Composable
internal fun AnimatedContentScope.ReadingPlansHomeRoute(mainActivity: MainActivity, navController: NavHostController) {
    // The screen call comes last, so all four fields are set before readingplanshome composes.
    utils.readingplanScreenHandler = Screen.readingplanshome.route
    utils.versereadscreenvalue = Screen.readingplanshome.route
    utils.screenHandling_variableForReadingPlans = Screen.readingplanshome.route
    utils.readingplan_search_screen_backHandler = Screen.readingplanshome.route
    readingplanshome(mainActivity, navController)
}
