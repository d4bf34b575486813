/*
 * Supplies the destination content that shows description_page. No route arguments are read from
 * the back-stack entry, so the page gets only the captured activity and NavHostController.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.nearbychurch.description_page

internal fun DescriptionPageScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    description_page(mainActivity, navController)
}
