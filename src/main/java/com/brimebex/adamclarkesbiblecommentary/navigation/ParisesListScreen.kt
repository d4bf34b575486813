/*
 * Composes ParisesList for its navigation destination, supplying the MainActivity and
 * NavHostController held as constructor properties.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.praises.ParisesList

class ParisesListScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * The scope and the entry are accepted but not used here, so ParisesList receives no route
     * arguments.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ParisesList(mainActivity, navController)
    }
}
