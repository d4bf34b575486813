/*
 * Opens the text quotes editor. It records its route and back-condition tag in utils, then reads
 * three string arguments from the back stack entry and passes them on with the activity and
 * controller.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.TextQuotes.textquoteseditor
import com.brimebex.adamclarkesbiblecommentary.view.utils

// Composable function extension to SetUp the composable for a given route.
@Composable
internal fun AnimatedContentScope.TextQuotesEditorRoute(navBackStackEntry: NavBackStackEntry, mainActivity: MainActivity, navController: NavHostController) {
    utils.readingplanScreenHandler = Screen.textquoteseditor.route
    utils.screenBackCondition = "textquoteseditor"
    // The safe calls plus toString never yield null. A missing bundle or key becomes the literal
    // text "null", so the editor always receives a String.
    val imagecategoryid = navBackStackEntry.arguments?.getString("imagecategoryid").toString()
    val imagecategoryname = navBackStackEntry.arguments?.getString("imagecategoryname").toString()
    val index = navBackStackEntry.arguments?.getString("index").toString()
    textquoteseditor(mainActivity, navController,imagecategoryid,imagecategoryname, index)
}
