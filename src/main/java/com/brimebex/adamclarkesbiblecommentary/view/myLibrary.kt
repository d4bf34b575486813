/*
 * Builds the library screen as one list of label-and-action pairs chosen by the current tab, then
 * draws a tab row and that list under a top bar. Each tab reads its own stored list through
 * MainActivity. Each row's action navigates: bookmarks go to the home screen at the verse, videos
 * go to the player by list index, and churches go to the saved-church page after setting the
 * shared index and closing any web view.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.*
import com.brimebex.adamclarkesbiblecommentary.model.*
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*
import com.brimebex.adamclarkesbiblecommentary.view.nearbychurch.savedChurches
import com.brimebex.adamclarkesbiblecommentary.view.nearbychurch.webviewClicked

/** What the user keeps: bookmarked verses, favourite videos and saved churches; tabIndex picks the tab ("null": the first). */
@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController, tabIndex: String) {
    // A tabIndex that is not a number, such as "null", falls back to tab 0, and rememberSaveable
    // keeps the chosen tab across configuration changes.
    var tab by rememberSaveable { mutableIntStateOf(tabIndex.toIntOrNull() ?: 0) }
    val go = { route: String -> navController.navigate(route) }
    val rows: List<Pair<String, () -> Unit>> = when (tab) {
        // A bookmark with book Genesis, chapter 1, verse 3 gives a row reading "Genesis 1:3 "
        // followed by its text, and opens home with "null" as the first route argument.
        0 -> mainActivity.readList<Bookmark>(BOOKMARKS, listType<Bookmark>()).map { b ->
            "${b.book} ${b.chapter}:${b.verse} ${b.text}" to { go(Screen.home.with("null", b.chapter, b.book, b.verse)) } }
        // The route carries only the index i into FAV_VIDEOS, not the video itself.
        1 -> mainActivity.readList<FavVideo>(FAV_VIDEOS, listType<FavVideo>()).mapIndexed { i, v -> v.name to { go(Screen.favVideoPlay.with(i)) } }
        else -> mainActivity.savedChurches().mapIndexed { i, c ->
            c.church_name to { utils.selectedImagePosition = i; webviewClicked.value = false; go(Screen.nearbychurchFromMyLib.route) } }
    }
    Column {
        TopBar(navController, "My library")
        TabRow(tab, backgroundColor = barColor, contentColor = Color.White) {
            listOf("Bookmarks", "Videos", "Churches").forEachIndexed { i, t ->
                Tab(tab == i, { tab = i }, text = { Text(t, fontFamily = regularFont) })
            }
        }
        // When the list is empty the message is drawn and the LazyColumn below it simply has no
        // items.
        if (rows.isEmpty()) Text("Nothing kept here yet.", Modifier.padding(16.dp), fontFamily = regularFont)
        LazyColumn { items(rows) { (text, open) -> Item(text, onClick = open) } }
    }
}
