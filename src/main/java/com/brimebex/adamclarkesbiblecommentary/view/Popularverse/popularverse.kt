/*
 * Lists the popular verses of one category and shows categoryname as the title. The category id is
 * sent as a query parameter. Each row shows the verse text above its reference, and a tap opens
 * the home screen at that verse's chapter, book and verse.
 */
package com.brimebex.adamclarkesbiblecommentary.view.Popularverse

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.home.DailyVerse
import com.brimebex.adamclarkesbiblecommentary.view.home.FetchedList

/** A category's popular verses; a tap reads the verse in its chapter. */
@Composable
fun popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) {
    Column {
        TopBar(navController, categoryname)
        FetchedList<DailyVerse>(Development().getskyraanappsApi() + "/popularverses?category=$category", { "${it.text}\n${it.reference}" }) {
            // The first argument is the four-letter string "null", not a Kotlin null.
            navController.navigate(Screen.home.with("null", it.chapter, it.book, it.verse))
        }
    }
}
