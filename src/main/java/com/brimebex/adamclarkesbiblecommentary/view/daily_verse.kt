/*
 * Fetches the daily verse list, picks today's entry with today(), and offers three actions on it.
 * Sharing sends "text (reference)" as plain text. Making an image passes the URL-encoded text, the
 * book's number and the chapter. Reading opens Home at that book, chapter and verse.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.home.DailyVerse
import com.brimebex.adamclarkesbiblecommentary.view.home.Line
import com.brimebex.adamclarkesbiblecommentary.view.home.bookNum
import com.brimebex.adamclarkesbiblecommentary.view.home.dailyVerseUrl
import com.brimebex.adamclarkesbiblecommentary.view.home.share
import com.brimebex.adamclarkesbiblecommentary.view.home.today

/** The day's verse, to share, make an image of, or read in its chapter. */
@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Verse of the day")
        // The list is fetched on each visit. today() indexes it by the day of the year modulo its
        // size.
        Fetched<List<DailyVerse>>(dailyVerseUrl(), listType<DailyVerse>()) { verses ->
            val v = verses.today()
            Line(v.text)
            Line(v.reference)
            Item("Share") { mainActivity.share("${v.text} (${v.reference})") }
            // The verse text is Uri-encoded so spaces and slashes cannot break the route. bookNum
            // turns the book name into 1-66.
            Item("Make an image") { navController.navigate(Screen.verseimagetext.with(Uri.encode(v.text), bookNum(v.book), v.chapter)) }
            // The book name is given, not "null", so Home opens this chapter instead of the one
            // last read, and scrolls to the verse because the book matches.
            Item("Read the chapter") { navController.navigate(Screen.home.with("null", v.chapter, v.book, v.verse)) }
        }
    }
}
