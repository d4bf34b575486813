/*
 * Renders the favourite wallpapers destination, passing the index navigation argument as text
 * after storing this route and a back-handling tag in shared utils fields.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.utils
import com.brimebex.adamclarkesbiblecommentary.view.wallpaper.wallpaperfavourite

/**
 * WallpaperFavouriteRoute — destination content inside SetUpNavigation:
 *   - utils.readingplanScreenHandler = Screen.wallapaperfav.route
 *   - utils.screenBackCondition = "wallapaperfavScreen"
 *   - extract nav arg ("index" String)
 *   - call wallpaperfavourite(...)
 */
internal class WallpaperFavouriteRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetBackStackEntry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.wallapaperfav.route
        utils.screenBackCondition = "wallapaperfavScreen"
        // The !! throws NullPointerException when the entry has no argument bundle; a bundle
        // without the key gives null, which the "$index" template below sends as the text "null",
        // while "5" is sent as "5".
        val index = targetBackStackEntry.arguments!!.getString("index")
        wallpaperfavourite(
            navController = navController,
            mainActivity = mainActivity,
            index = "$index"
        )
    }
}
