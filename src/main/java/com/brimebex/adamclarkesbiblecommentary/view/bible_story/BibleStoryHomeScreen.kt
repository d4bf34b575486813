/*
 * Shows the stories fetched from getquizApi, grouped under their categories. While searching, it
 * shows instead the stories whose question or text holds the query. A story opens in DetailScreen
 * from the list, or in SearchPage from the search. The top bar toggles the search and opens the
 * saved library, and the Read stories entry opens MarkasreadList.
 */
package com.brimebex.adamclarkesbiblecommentary.view.bible_story

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*

/**
 * The bible story home: the story categories and their stories, a search and the library. Its composable lambdas
 * all capture something (bar, hint, ...): a capture-free one would make the compiler generate a class named as
 * ComposableSingletons.BibleStoryHomeScreenKt.
 */
@Composable
fun BibleStoryHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val bar = ComposableSingletons.BibleStoryHomeScreenKt
    val hint = ComposableSingletons.SearchKt.searchHint
    var searching by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    Column {
        // The bar icons are drawn by calling the shared lambdas with currentComposer and 0. Back
        // pops the stack rather than opening a named screen.
        TopBar(navController, "Bible stories", back = { IconButton({ navController.popBackStack() }) { bar.backArrow(currentComposer, 0) } }, actions = {
            bar.hiddenArrow(currentComposer, 0)
            IconButton({ searching = !searching }) { bar.searchIcon(currentComposer, 0) }
            IconButton({ navController.navigate(Screen.biblestoryMylibrary.route) }) { bar.libraryIcon(currentComposer, 0) }
        })
        // The field shows only while searching. query is kept when the field closes, so reopening
        // it shows the last search.
        if (searching) TextField(query, { query = it }, Modifier.fillMaxWidth(), placeholder = { hint(currentComposer, 0) })
        Fetched<List<Story>>(Development().getquizApi(), listType<Story>()) { stories ->
            val found = stories.filter { query.isNotBlank() && (it.question + " " + it.text).contains(query.trim(), true) }
            LazyColumn {
                if (searching) {
                    // The no-match line shows only for a non-blank query, so a freshly opened
                    // search shows an empty list.
                    if (query.isNotBlank() && found.isEmpty()) item { Para("No story matches \"$query\"") }
                    // The index passed is the story's place in the whole fetched list, not its
                    // place in found.
                    items(found) { s -> Item(s.question) { navController.navigate(Screen.searchPage.with(s.qid, stories.indexOf(s))) } }
                } else {
                    // Opens the read list with index 0, which MarkasreadList passes on to
                    // DetailScreen.
                    item { Item("Read stories") { navController.navigate(Screen.markasreadList.with(0)) } }
                    // i counts categories in the order groupBy first meets them. For example,
                    // stories in categories A, B, A give A the index 0 and B the index 1.
                    stories.groupBy { it.category }.entries.forEachIndexed { i, (category, list) ->
                        item { Para(category) }
                        // The category's i is passed as the story's index.
                        items(list) { s -> Item(s.question) { navController.navigate(Screen.detailScreen.with(s.qid, i, "0", "0", "1")) } }
                    }
                }
            }
        }
    }
}
