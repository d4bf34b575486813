/*
 * Sets shared navigation values through utils and the view package, then composes the home menu
 * with a search text state that survives recomposition. Each setter runs in the composable body,
 * so it repeats on every recomposition. All of them run before menuscreenHome is called.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.menuscreenHome
import com.brimebex.adamclarkesbiblecommentary.view.setDemourl
import com.brimebex.adamclarkesbiblecommentary.view.setOneTimeCall
import com.brimebex.adamclarkesbiblecommentary.view.utils

class MenuScreenHomeRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Hands the route string of Screen.hambarMenuScreen to setReadingplanScreenHandler, while
        // the next call takes a fixed label instead of a route.
        utils.setReadingplanScreenHandler(Screen.hambarMenuScreen.route)
        utils.setScreenBackHandler("Menu")
        // These calls come before menuscreenHome, so any of these values that menuscreenHome reads
        // already hold what is set here.
        setOneTimeCall(false)
        utils.setScreenBackCondition("menuscreenHome")
        // remember keeps search across recompositions. It starts empty when this destination is first
        // composed.
        val search = remember { mutableStateOf("") }
        setDemourl("")
        menuscreenHome(navController, mainActivity, search)

    }
}
