/*
 * Builds the body of a navigation destination. The returned lambda runs with an
 * AnimatedContentScope receiver and the back-stack entry, ignores the entry, and draws AppActivity
 * with the captured activity and controller.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.AppActivity.AppActivity

internal fun AppActivityScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AppActivity(mainActivity, navController)
}
