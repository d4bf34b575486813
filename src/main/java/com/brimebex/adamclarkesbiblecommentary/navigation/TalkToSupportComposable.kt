/*
 * Opens the support screen, passing along the screentype text read from the back-stack entry's
 * argument bundle.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.talktosupport

internal class TalkToSupportComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A missing argument becomes the text "null"
        val screentype = entry.arguments?.getString("screentype").toString()
        // The text goes on without checks, so talktosupport gets exactly what came through the
        // route, including the literal null when the argument is absent.
        talktosupport(mainActivity, navController, screentype = screentype)
    }
}
