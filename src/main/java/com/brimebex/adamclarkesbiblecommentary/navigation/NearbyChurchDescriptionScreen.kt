/*
 * Destination body that calls nearbychurchDescriptionFromMyLib with the captured activity and
 * controller. The back-stack entry is never read, so route arguments on it have no effect on this
 * page.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.nearbychurch.nearbychurchDescriptionFromMyLib

internal fun NearbyChurchDescriptionScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    nearbychurchDescriptionFromMyLib(mainActivity, navController)
}
