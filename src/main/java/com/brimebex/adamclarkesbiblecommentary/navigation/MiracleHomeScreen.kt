/*
 * Composes the miracle prayers home destination: it records the miracelHome route and the
 * "miracleprayerhome" tag in utils, then draws MiraclePrayers with the activity and nav
 * controller.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.MiraclePrayers
import com.brimebex.adamclarkesbiblecommentary.view.utils

@OptIn(ExperimentalAnimationApi::class)
class MiracleHomeScreen (private val mainActivity: MainActivity,
                         private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The route is read from Screen.miracelHome, spelled as that member is declared; both
        // utils calls repeat on every recomposition, ahead of the content.
        utils.setReadingplanScreenHandler(Screen.miracelHome.route)
        utils.setScreenBackCondition("miracleprayerhome")
        MiraclePrayers(mainActivity,navController)
    }
}
