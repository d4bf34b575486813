/*
 * Opens the same verseimage screen as the verse image route, but with a different back-condition
 * tag. It reads an indextext argument where that route reads index.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.utils
import com.brimebex.adamclarkesbiblecommentary.view.verseeditor.verseimage

// Composable function extension to SetUp the composable for a given route.
@Composable
internal fun AnimatedContentScope.VerseImageTextRoute(navBackStackEntry: NavBackStackEntry, mainActivity: MainActivity, navController: NavHostController) {
    utils.screenBackCondition = "quotesImage"
    val indextext = navBackStackEntry.arguments!!.getString("indextext")
    val booknum = navBackStackEntry.arguments!!.getString("booknum")
    val chapternum = navBackStackEntry.arguments!!.getString("chapternum")

    // indextext goes into the same parameter position that the verse image route uses for index.
    // Between the two calls, only the utils tag set above differs.
    verseimage(mainActivity, navController, indextext, booknum, chapternum)
}
