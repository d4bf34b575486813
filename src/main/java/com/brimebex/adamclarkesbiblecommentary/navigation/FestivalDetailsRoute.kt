/*
 * Shows the festival details screen for this destination, passing the controller and activity
 * through unchanged.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.calendarScreen.FestivalDetailsScreen

// Composable function extension to SetUp the composable for a given route.
@Composable
internal fun AnimatedContentScope.FestivalDetailsRoute(navController: NavHostController, mainActivity: MainActivity) {
    // No utils back-handling field is set first, so those fields keep whatever value the route
    // composed before this one left.
    FestivalDetailsScreen(navController, mainActivity)
}
