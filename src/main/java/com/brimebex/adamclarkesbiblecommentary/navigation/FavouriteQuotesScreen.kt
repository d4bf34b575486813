/*
 * Writes two fields of the shared utils object, then reads the index argument and shows
 * favouritequotes. The writes run every time the lambda runs, before the screen is drawn.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.image.favouritequotes
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * Parameters come in the order navController, then mainActivity. arguments!! throws if the entry
 * has no bundle, while a missing index key still passes the text "null".
 */
internal fun FavouriteQuotesScreen(
    navController: NavHostController,
    mainActivity: MainActivity
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    utils.readingplanScreenHandler = Screen.fav.route
    utils.screenBackCondition = "FavScreen"
    val index = it.arguments!!.getString("index").toString()
    favouritequotes(navController, mainActivity, index)
}
