/*
 * Turns ProductHome into an invokable destination that hands it the NavHostController held by this
 * object and nothing else.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.view.bibleProduct.ProductHome

class ProductHomeScreen(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Unlike several sibling wrappers, this one passes no MainActivity.
        ProductHome(navController)
    }
}
