/*
 * Renders the detailed view of one miracle prayer chosen by the index navigation argument, after
 * recording this route and a back-handling tag in shared utils fields; the index travels to the
 * screen as text, not as a number.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.MiraclePrayersDetailed
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * MiraclePrayerDescriptionRoute — destination content inside SetUpNavigation:
 *   - utils.readingplanScreenHandler = Screen.description.route
 *   - utils.screenBackCondition = "miracleprayerdescription"
 *   - extract nav arg ("index" String)
 *   - call MiraclePrayersDetailed(...)
 */
internal class MiraclePrayerDescriptionRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetBackStackEntry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.description.route
        utils.screenBackCondition = "miracleprayerdescription"
        // The safe call yields null instead of throwing when the bundle is absent, and the
        // "$index" template below turns that null into the text "null"; an argument "3" passes
        // through as "3".
        var index = targetBackStackEntry.arguments?.getString("index")
        MiraclePrayersDetailed(
            mainActivity = mainActivity,
            navController = navController,
            prayer_index = "$index"
        )
    }
}
