/*
 * Renders the privacy policy destination. Besides the two shared utils fields, it sets
 * findPrevious_Screen to this same route, so all three globals name the privacy screen before
 * Privacypolicy composes; they keep that value after navigation leaves, until another route writes
 * them.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.Privacypolicy
import com.brimebex.adamclarkesbiblecommentary.view.image.findPrevious_Screen
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * PrivacyRoute — destination content inside SetUpNavigation:
 *   - utils.readingplanScreenHandler = Screen.privacy.route
 *   - utils.screenBackCondition = "privacyScreen"
 *   - findPrevious_Screen = Screen.privacy.route
 *   - call Privacypolicy(...)
 */
internal class PrivacyRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetBackStackEntry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.privacy.route
        utils.screenBackCondition = "privacyScreen"
        // findPrevious_Screen is a top-level variable from the image view package, shared across
        // the process, not a field on utils.
        findPrevious_Screen = Screen.privacy.route
        Privacypolicy(
            navController = navController,
            mainActivity = mainActivity,
        )
    }
}
