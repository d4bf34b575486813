/*
 * Renders the About Us destination. Each call writes this route and a back-handling tag into
 * shared utils fields, then composes AboutUs with the controller and activity captured at
 * construction.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.AboutUs
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * AboutUsRoute — destination content inside SetUpNavigation:
 *   - utils.readingplanScreenHandler = Screen.AboutUs.route
 *   - utils.screenBackCondition = "AboutUsScreen"
 *   - call AboutUs(...)
 */
internal class AboutUsRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    /**
     * Declaring invoke as an operator lets an instance be called like a function, taking the
     * animated content scope and the back stack entry that a Navigation Compose destination
     * supplies.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetBackStackEntry: NavBackStackEntry) {
        // These writes run on every composition and keep their values after this screen leaves,
        // until another destination overwrites them; doing them before AboutUs means that screen
        // composes with them already set.
        utils.readingplanScreenHandler = Screen.AboutUs.route
        utils.screenBackCondition = "AboutUsScreen"

        AboutUs(
            navController = navController,
            mainActivity = mainActivity,
        )
    }
}
