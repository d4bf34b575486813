/*
 * Composes popularverse_category as a destination, using the activity and NavHostController given
 * at construction.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.Popularverse.popularverse_category

class PopularverseCategoryScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // No argument is taken from backStackEntry, so popularverse_category gets only the two
        // stored objects, unlike PopularverseScreen, which reads its category fields from the
        // route.
        popularverse_category(mainActivity, navController)
    }
}
