/*
 * Draws the theme-six home screen after setting the two shared back-navigation fields of utils, on
 * every composition of this body.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.themesixhomeScreen
import com.brimebex.adamclarkesbiblecommentary.view.utils

internal class ThemeSixHomeComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The back condition takes its value from the Screen route.
        utils.screenBackCondition=Screen.themesixhomeScreen.route
        // The back handler takes a fixed text rather than a route. Both writes finish before
        // themesixhomeScreen composes.
        utils.screenBackHandler="themeSixHomeScreen"
        themesixhomeScreen(mainActivity, navController)
    }
}
