/*
 * Renders the splash destination by recording this route and a back-handling tag in shared utils
 * fields and then composing AnimationScreen, which receives the controller under the parameter
 * name navHostController.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.splashscreens.AnimationScreen
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * SplashRoute — destination content inside SetUpNavigation:
 *   - utils.readingplanScreenHandler = Screen.splash.route
 *   - utils.screenBackCondition = "SplashScreen"
 *   - call AnimationScreen(...)
 */
internal class SplashRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetBackStackEntry: NavBackStackEntry) {
        // As in the other routes, these writes come before the screen call and are repeated on
        // every recomposition of this destination.
        utils.readingplanScreenHandler = Screen.splash.route
        utils.screenBackCondition = "SplashScreen"
        AnimationScreen(
            navHostController = navController,
            mainActivity = mainActivity
        )
    }
}
