/*
 * Composes the quotes destination, registering the quotes route and the "QuotesScreen" tag with
 * utils before drawing the quotes composable; the entry's arguments are not read.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.image.quotes
import com.brimebex.adamclarkesbiblecommentary.view.utils

@OptIn(ExperimentalAnimationApi::class)
class QuotesScreen (private val mainActivity: MainActivity,
                    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Set before quotes runs, and set again on each recomposition, since the whole invoke body
        // reruns.
        utils.setReadingplanScreenHandler(Screen.quotes.route)
        utils.setScreenBackCondition("QuotesScreen")
        quotes(mainActivity,navController)
    }
}
