/*
 * Puts Praises_homeScreen behind a destination entry point, forwarding the activity and
 * NavHostController stored at construction each time it is invoked.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.praises.Praises_homeScreen

class PraisesHomeScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The back-stack entry is not inspected, so the screen opens the same way whatever route
        // arguments were used.
        Praises_homeScreen(mainActivity, navController)
    }
}
