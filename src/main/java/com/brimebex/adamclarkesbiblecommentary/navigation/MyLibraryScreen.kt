/*
 * Composes the library destination: it reads the TabIndex argument as text, records this route and
 * the "libScreen" tag in utils, and passes the tab text to myLibrary without parsing it.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.myLibrary
import com.brimebex.adamclarkesbiblecommentary.view.utils

@OptIn(ExperimentalAnimationApi::class)
class MyLibraryScreen (private val mainActivity: MainActivity,
                       private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // TabIndex is read with getString, so the route must carry it as a string; if it is
        // absent, toString turns the null into "null" rather than a number such as "0".
        val tabIndex = entry.arguments?.getString("TabIndex").toString()
        utils.setReadingplanScreenHandler(Screen.mylib.route)
        utils.setScreenBackCondition("libScreen")
        myLibrary(mainActivity,navController,
            tabIndex)
    }
}
