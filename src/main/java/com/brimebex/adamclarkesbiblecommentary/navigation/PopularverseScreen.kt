/*
 * Reads two string arguments from the back-stack entry and composes popularverse with them, the
 * activity and the NavHostController.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.Popularverse.popularverse

class PopularverseScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // If arguments is null or has no "category" key, the safe call yields null and toString()
        // turns it into the text "null". As a result, popularverse always receives a non-null
        // String, and the same rule applies to "categoryname" below.
        val category = backStackEntry.arguments?.getString("category").toString()
        val categoryName = backStackEntry.arguments?.getString("categoryname").toString()
        popularverse(mainActivity, navController, category, categoryName)
    }
}
