/*
 * Renders the terms and conditions destination, setting findPrevious_Screen and the two shared
 * utils fields to identify this screen before composing TermsandCondition with the controller and
 * activity given at construction.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.TermsandCondition
import com.brimebex.adamclarkesbiblecommentary.view.image.findPrevious_Screen
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * TermsAndConditionRoute — destination content inside SetUpNavigation:
 *   - findPrevious_Screen = Screen.termsandCondition.route
 *   - utils.readingplanScreenHandler = Screen.termsandCondition.route
 *   - utils.screenBackCondition = "termsandConditionScreen"
 *   - call TermsandCondition(...)
 */
internal class TermsAndConditionRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetBackStackEntry: NavBackStackEntry) {
        // The three writes touch independent variables, so their order among themselves does not
        // matter; what matters is that all finish before TermsandCondition composes, and they run
        // again on every recomposition.
        findPrevious_Screen = Screen.termsandCondition.route
        utils.readingplanScreenHandler = Screen.termsandCondition.route
        utils.screenBackCondition = "termsandConditionScreen"
        TermsandCondition(
            navController = navController,
            mainActivity = mainActivity,
        )
    }
}
