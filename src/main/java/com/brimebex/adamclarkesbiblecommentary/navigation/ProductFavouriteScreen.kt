/*
 * Composes ProductFavourite for its destination using only the stored NavHostController, while the
 * scope and back-stack entry are accepted but not used.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.view.bibleProduct.ProductFavourite

class ProductFavouriteScreen(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The same controller instance is passed on every recomposition.
        ProductFavourite(navController)
    }
}
