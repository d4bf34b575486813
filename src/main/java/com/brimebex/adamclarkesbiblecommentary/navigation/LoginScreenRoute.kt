/*
 * Hands the captured MainActivity and NavHostController to loginscreen when the destination is
 * shown. The lambda ignores the back-stack entry, so route arguments have no effect here.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.loginscreen.loginscreen

internal fun LoginScreenRoute(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    loginscreen(mainActivity, navController)
}
