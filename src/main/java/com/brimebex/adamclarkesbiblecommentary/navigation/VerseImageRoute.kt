/*
 * Opens the verse image screen. It tags the back condition in utils and passes the index, book and
 * chapter strings from the back stack entry to verseimage.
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
internal fun AnimatedContentScope.VerseImageRoute(navBackStackEntry: NavBackStackEntry, mainActivity: MainActivity, navController: NavHostController) {
    utils.screenBackCondition = "quotesImagecategory"
    // The !! fails with an exception when the arguments bundle is absent. An absent key gives
    // null, which is forwarded to verseimage unchanged.
    val index = navBackStackEntry.arguments!!.getString("index")
    val booknum = navBackStackEntry.arguments!!.getString("booknum")
    val chapternum = navBackStackEntry.arguments!!.getString("chapternum")
    verseimage(mainActivity, navController, index, booknum, chapternum)
}
