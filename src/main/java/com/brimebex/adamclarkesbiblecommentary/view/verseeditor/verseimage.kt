/*
 * Verse image screen: shows a verse's text and a fetched grid of backgrounds, and opens the image
 * editor for the tapped one. The index argument is either a verse number, looked up in the fetched
 * chapter, or the text itself.
 */
package com.brimebex.adamclarkesbiblecommentary.view.verseeditor

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.model.imagecatergoriesData
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.home.Line
import com.brimebex.adamclarkesbiblecommentary.view.home.Verse
import com.brimebex.adamclarkesbiblecommentary.view.home.bookName
import com.brimebex.adamclarkesbiblecommentary.view.home.chapterUrl
import com.brimebex.adamclarkesbiblecommentary.view.image.ImageGrid
import com.brimebex.adamclarkesbiblecommentary.view.image.imagesUrl

/** A verse (its number in the chapter, or its text) and the backgrounds to put it on. */
@Composable
fun verseimage(mainActivity: MainActivity, navController: NavHostController, index: String?, booknum: String?, chapternum: String?) {
    @Composable fun backgrounds(text: String) {
        Line(text)
        Line("Choose a background:")
        // Uri.encode keeps spaces, slashes and other reserved characters in the text from breaking
        // the imageedit route.
        Fetched<List<imagecatergoriesData>>(imagesUrl(), listType<imagecatergoriesData>()) { list ->
            ImageGrid(list) { i -> navController.navigate(Screen.imageedit.with(i, Uri.encode(text), booknum, chapternum)) }
        }
    }
    Column {
        TopBar(navController, "Verse image")
        // "16" parses, so the chapter is fetched and the verse whose verse field equals "16" gives
        // the text, or empty text if none does. "In the beginning" does not parse and is used as
        // the text. null becomes empty text.
        if (index?.toIntOrNull() == null) backgrounds(index.orEmpty())
        else Fetched<List<Verse>>(chapterUrl(bookName(booknum), chapternum), listType<Verse>()) { verses ->
            backgrounds(verses.firstOrNull { it.verse == index }?.text.orEmpty())
        }
    }
}
