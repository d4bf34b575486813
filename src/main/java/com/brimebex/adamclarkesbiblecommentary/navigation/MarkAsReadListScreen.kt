/*
 * Stores "markasread_list" in utils.screenBackCondition, a field shared across screens, before
 * showing MarkasreadList with the index route argument. A missing bundle or key passes the text
 * "null" as the index.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.bible_story.MarkasreadList
import com.brimebex.adamclarkesbiblecommentary.view.utils

internal fun MarkAsReadListScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    utils.screenBackCondition = "markasread_list"
    val index = it.arguments?.getString("index").toString()
    MarkasreadList(mainActivity, navController, index)
}
