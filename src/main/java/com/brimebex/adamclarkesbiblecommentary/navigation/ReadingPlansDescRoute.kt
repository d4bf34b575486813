/*
 * Shows the reading plan description screen after storing its route string in three shared utils
 * fields: the reading-plan handler, the back condition and the reading-plan search back handler.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.readingplans.readingplandesc
import com.brimebex.adamclarkesbiblecommentary.view.utils

// Composable function extension to SetUp the composable for a given route.
@Composable
internal fun AnimatedContentScope.ReadingPlansDescRoute(mainActivity: MainActivity, navController: NavHostController) {
    // Here the back condition takes the route value, not a hand-written literal as in the menu and
    // editor routes.
    utils.readingplanScreenHandler = Screen.readingplansdesc.route
    utils.screenBackCondition = Screen.readingplansdesc.route
    utils.readingplan_search_screen_backHandler = Screen.readingplansdesc.route
    readingplandesc(mainActivity, navController)
}
