/*
 * Shows one Bible chapter with Previous and Next buttons, read-aloud controls and the chapter's
 * videos. It keeps the place in saveable state and stores it in prefs. A tapped verse opens a
 * dialog for its commentary, a bookmark or an image. Each chapter change refetches the videos and
 * saves the place again. On the first composition of a new UTC day it also sets the flag that
 * shows DailyVersePopup.
 */
package com.brimebex.adamclarkesbiblecommentary.view.home

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.fetchJson
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.prefs
import com.brimebex.adamclarkesbiblecommentary.commonUI.readList
import com.brimebex.adamclarkesbiblecommentary.commonUI.writeList
import com.brimebex.adamclarkesbiblecommentary.model.BOOKMARKS
import com.brimebex.adamclarkesbiblecommentary.model.Bookmark
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.Color
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.opendailyversepopup
import com.brimebex.adamclarkesbiblecommentary.view.texttospeech.TexttospeechVisibleIconButton

/** A chapter of the Bible: the one asked for, else the one last read (Genesis 1 at first). */
@Composable
fun Home(mainActivity: MainActivity, navController: NavHostController, reset: String, chap: String, book: String, verse: String) {
    // The same prefs back the last place read ("book" and "chapter") and the day the verse popup
    // was last shown ("verseDay").
    val p = mainActivity.prefs()
    // book == "null" means no chapter was asked for, so the last place read is taken from prefs,
    // with Genesis 1 as the default.
    var place by rememberSaveable { mutableStateOf(if (book == "null") p.getString("book", "Genesis")!! to p.getString("chapter", "1")!! else book to chap) }
    val (b, c) = place
    // The book's number (1-66) is used in the video query and in the commentary and image routes.
    val n = bookNum(b)
    val reading = remember { mutableStateOf(false) }
    val tts = remember { TextToSpeech(mainActivity) {} }
    var chosen by remember { mutableStateOf<Verse?>(null) }
    // Keyed on place, so every chapter change refetches. A failed request gives an empty list,
    // which hides the Videos button.
    val videos by produceState(emptyList<Data>(), place) {
        value = runCatching { fetchJson<List<Data>>(Development().getChapterviceVideo() + "?book_num=$n&chapter_id=$c", listType<Data>()) }.getOrDefault(emptyList())
    }
    // Shuts the engine down when Home leaves composition, which also stops any speech.
    DisposableEffect(Unit) { onDispose { tts.shutdown() } }
    // Saves each new place, so the next Home opened with book "null" resumes here.
    LaunchedEffect(place) { p.edit().putString("book", b).putString("chapter", c).apply() }
    LaunchedEffect(Unit) {
        // The whole number of days since the epoch, in UTC. The popup flag is set once per value,
        // so at most once a day per install.
        val day = (System.currentTimeMillis() / 86_400_000).toString()
        if (p.getString("verseDay", null) != day) { p.edit().putString("verseDay", day).apply(); opendailyversepopup.value = true }
    }
    Column {
        TopBar(navController, "$b $c") {
            TexttospeechVisibleIconButton(reading)
            IconButton({ navController.navigate(Screen.menu.route) }) { Icon(Icons.Default.Menu, "Menu", tint = Color.White) }
        }
        Row {
            // Previous never goes below chapter 1: from 1, maxOf(1, 0) keeps 1. c must parse as an
            // integer.
            TextButton({ place = b to "${maxOf(1, c.toInt() - 1)}" }) { Text("Previous") }
            TextButton({ place = b to "${c.toInt() + 1}" }) { Text("Next") }
            // Each Data is flattened with encodedFields, and the list is passed as one routeArg.
            if (videos.isNotEmpty()) TextButton({ navController.navigate(Screen.viewAllVideos.with(routeArg(videos.map(::encodedFields)))) }) { Text("Videos") }
        }
        Fetched<List<Verse>>(chapterUrl(b, c), listType<Verse>()) { verses ->
            if (reading.value) Row {
                // QUEUE_FLUSH drops anything still queued. The whole chapter is one utterance with
                // the id "chapter".
                TextButton({ tts.speak(verses.joinToString(" ") { it.text }, TextToSpeech.QUEUE_FLUSH, null, "chapter") }) { Text("Play") }
                TextButton({ tts.stop() }) { Text("Stop") }
            }
            // An empty list shows this message instead of rows.
            if (verses.isEmpty()) Line("This chapter is not available.")
            // Scrolls to the requested verse only when the shown book is the one asked for. With
            // no match, indexOfFirst gives -1 and maxOf gives 0. Example: verse "5" at index 4
            // starts at row 4.
            val state = rememberLazyListState(maxOf(0, verses.indexOfFirst { it.verse == verse && b == book }))
            LazyColumn(state = state) { items(verses) { v -> Item("${v.verse} ${v.text}", onClick = OnClickAction { chosen = v }) } }
        }
    }
    // The dialog shows while a verse is chosen. Every action clears chosen.
    chosen?.let { v ->
        val go = { route: String -> chosen = null; navController.navigate(route) }
        AlertDialog({ chosen = null }, title = { Text("$b $c:${v.verse}") }, buttons = {
            Column {
                // The commentary route takes the book number, not the name.
                Item("Commentary") { go(Screen.commentview.with(n, c, v.verse)) }
                // The stored list is read fresh, the verse is appended, and the whole list is
                // written back under BOOKMARKS. There is no navigation.
                Item("Bookmark") {
                    val kept = mainActivity.readList<Bookmark>(BOOKMARKS, listType<Bookmark>())
                    mainActivity.writeList(BOOKMARKS, kept + Bookmark(b, c, v.verse, v.text))
                    chosen = null
                }
                // Same book number and chapter as the commentary route, with the verse first.
                Item("Image") { go(Screen.verseimage.with(v.verse, n, c)) }
            }
        })
    }
    // Composed last so its dialog draws over the chapter. It draws nothing unless a popup flag is
    // set.
    DailyVersePopup(mainActivity)
}
