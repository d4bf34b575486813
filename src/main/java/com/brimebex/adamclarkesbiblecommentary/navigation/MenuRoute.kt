/*
 * Shows the menu screen after pointing three shared utils fields at the menu, so utils records the
 * menu for reading-plan, back-condition and back-handler tracking.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.menuscreen
import com.brimebex.adamclarkesbiblecommentary.view.utils

// Composable function extension to SetUp the composable for a given route.
@Composable
internal fun AnimatedContentScope.MenuRoute(navController: NavHostController, mainActivity: MainActivity) {
    // The reading-plan handler gets the route string, while the other two fields get fixed
    // literals.
    utils.readingplanScreenHandler = Screen.menu.route
    utils.screenBackCondition = "MenuScreen"
    utils.screenBackHandler = "Menu"
    menuscreen(navController, mainActivity)
}
