/*
 * Shows the onboarding flow after marking the shared utils state with the onboarding route and a
 * fixed back condition.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.onboarding
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * The constructor takes the controller before the activity, the reverse of the other entries, and
 * onboarding receives them in that same order.
 */
internal class OnboardingComposable(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler= Screen.onboard.route
        // This stores a fixed text, not a Screen route.
        utils.screenBackCondition = "SplashScreen"
        onboarding(navController,mainActivity)
    }
}
