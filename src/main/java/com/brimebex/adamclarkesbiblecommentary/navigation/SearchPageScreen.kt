/*
 * Sets utils.screenBackCondition to "search_page", then reads qid and index from the entry and
 * passes them to SearchPage. The shared field is written every time the lambda runs, before
 * SearchPage draws. Absent arguments reach SearchPage as the text "null".
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.bible_story.SearchPage
import com.brimebex.adamclarkesbiblecommentary.view.utils

internal fun SearchPageScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    utils.screenBackCondition = "search_page"
    val qid = it.arguments?.getString("qid").toString()
    val index = it.arguments?.getString("index").toString()
    SearchPage(mainActivity, navController, qid, index)
}
