/*
 * Opens the image editor for a destination that carries four string arguments. It first records
 * the editor's back-condition tag in shared utils state, then reads the arguments and hands them
 * to Imageedit.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.utils
import com.brimebex.adamclarkesbiblecommentary.view.verseeditor.Imageedit

// Composable function extension to SetUp the composable for a given route.
@Composable
internal fun AnimatedContentScope.ImageEditRoute(navBackStackEntry: NavBackStackEntry, navController: NavHostController, mainActivity: MainActivity) {
    // This runs before Imageedit is called, so the tag is already in place when the editor
    // composes.
    utils.screenBackCondition = "Imageeditor"
    // The !! throws if the entry has no arguments bundle. A missing key instead yields null, which
    // is passed on as is.
    val index = navBackStackEntry.arguments!!.getString("index")
    val indextext = navBackStackEntry.arguments!!.getString("indextext")
    val booknum = navBackStackEntry.arguments!!.getString("booknum")
    val chapternum = navBackStackEntry.arguments!!.getString("chapternum")
    Imageedit(navController, mainActivity, index, indextext, booknum, chapternum)
}
