/*
 * Renders the feedback destination, passing the screenName navigation argument on as a plain
 * String after storing this route and a back-handling tag in shared utils fields.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.feedback
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * FeedbackRoute — destination content inside SetUpNavigation:
 *   - utils.readingplanScreenHandler = Screen.feedback.route
 *   - utils.screenBackCondition = "FeedbackScreen"
 *   - call feedback(...)
 */
internal class FeedbackRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetBackStackEntry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.feedback.route
        utils.screenBackCondition = "FeedbackScreen"
        // The !! throws NullPointerException if the entry carries no argument bundle;
        // concatenation always yields a non-null String, so an argument "Home" passes as "Home"
        // while a missing key passes the text "null".
        var screenName =
            "" + targetBackStackEntry.arguments!!.getString("screenName")

        feedback(
            navController = navController,
            mainActivity = mainActivity,
            screenname = screenName
        )
    }
}
