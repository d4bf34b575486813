/*
 * Commentary screen for one verse, showing "Loading..." until a one-time load inside produceState
 * finishes. The load checks the local table first and fetches the list from the commentary URL
 * only on a miss, keeping its first entry in the table. Any exception, such as a non-numeric
 * argument or a failed request, yields "Could not load the content."; an empty list or null
 * verse_details yields the no-commentary message.
 */
package com.brimebex.adamclarkesbiblecommentary.view.versecomment

import com.brimebex.adamclarkesbiblecommentary.commonUI.io
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.gson
import com.brimebex.adamclarkesbiblecommentary.commonUI.httpText
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.databases.CommentaryEntity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.home.Line
import com.brimebex.adamclarkesbiblecommentary.view.home.bookName

/** The commentary on a verse: from the table when kept there, else fetched and kept. */
@Composable
fun commentview(mainActivity: MainActivity, navController: NavHostController, booknum: String, chapternum: String, versenum: String) {
    val text by produceState("Loading...") {
        // With no keys, the producer runs once per entry into composition, so new arguments while
        // composed do not reload.
        value = runCatching {
            io {
                val dao = mainActivity.db.dao()
                val (b, c, v) = listOf(booknum, chapternum, versenum).map(String::toInt)
                // For 1, 3, 16 the query "?booknum=1&chapternum=3&versenum=16" is appended to the
                // base URL.
                val url = Development().getcommentrybibleUrl() + "?booknum=$b&chapternum=$c&versenum=$v"
                (dao.commentary(b, c, v) ?: gson.fromJson<List<CommentaryEntity>>(httpText(url), listType<CommentaryEntity>())
                    .firstOrNull()?.also(dao::putCommentary))?.verse_details ?: "There is no commentary on this verse."
            }
        }.getOrDefault("Could not load the content.")
    }
    Column {
        TopBar(navController, "Commentary on ${bookName(booknum)} $chapternum:$versenum")
        Line(text, Modifier.verticalScroll(rememberScrollState()))
    }
}
