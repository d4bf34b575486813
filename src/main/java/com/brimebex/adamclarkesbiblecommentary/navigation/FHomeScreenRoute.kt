/*
 * Produces the destination body for FHomeScreen, passing on only the captured MainActivity and
 * NavHostController. The NavBackStackEntry given to the lambda holds nothing this destination
 * reads.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.nearbychurch.FHomeScreen

internal fun FHomeScreenRoute(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    FHomeScreen(mainActivity, navController)
}
