/*
 * Wraps ProductDetails as a destination that depends only on the NavHostController, holding no
 * activity and reading no route argument.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.view.bibleProduct.ProductDetails

class ProductDetailsScreen(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Each invocation composes ProductDetails with the same controller instance.
        ProductDetails(navController)
    }
}
