/*
 * Renders the FavouriteDetail screen as a navigation destination, passing along the
 * NavHostController it was built with.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.view.bibleProduct.FavouriteDetail

class FavouriteDetailScreen(private val navController: NavHostController) {
    /**
     * Neither the animation scope nor the back-stack entry is read, so no route arguments reach
     * FavouriteDetail.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        FavouriteDetail(navController)
    }
}
