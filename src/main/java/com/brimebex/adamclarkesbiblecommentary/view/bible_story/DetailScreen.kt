/*
 * Loads one story by qid and shows it with share, save to library and mark as read. DetailScreen
 * and SearchPage both use StoryPage, each with its own title and share icon. Saved and read
 * stories are two stored lists, newest first, which biblestory_mylibrary and MarkasreadList read.
 */
package com.brimebex.adamclarkesbiblecommentary.view.bible_story

import androidx.compose.foundation.layout.Column
import androidx.compose.material.IconButton
import androidx.compose.runtime.*
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.fetchJson
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.readList
import com.brimebex.adamclarkesbiblecommentary.commonUI.writeList
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*

data class Story(val qid: String = "", val category: String = "", val question: String = "", val text: String = "")

/**
 * Key of the library list of saved stories.
 */
const val SAVED_STORIES = "saved_stories"
/**
 * Key of the list of stories marked as read.
 */
const val READ_STORIES = "read_stories"

/**
 * Both keys are read as lists of Story.
 */
fun MainActivity.stories(key: String) = readList<Story>(key, listType<Story>())

/** Keeps the story first in the list under key. */
fun MainActivity.keepStory(key: String, s: Story) = writeList(key, listOf(s) + stories(key).filter { it.qid != s.qid })

/** Story qid: its question and text, a share icon, save to the library and mark as read. */
@Composable
fun StoryPage(mainActivity: MainActivity, navController: NavHostController, title: String, qid: String, shareIcon: Function2<Composer, Int, Unit>) {
    // produceState starts at null and runs the load once. A failure or an empty result leaves the
    // story null, so only the top bar shows.
    val story by produceState<Story?>(null) {
        // The story is requested by adding "?qid=" and the qid to the quiz address, and the first
        // entry returned is used.
        value = runCatching { fetchJson<List<Story>>(Development().getquizApi() + "?qid=" + qid, listType<Story>()).first() }.getOrNull()
    }
    // Both flags are read from the stored lists when the page first composes.
    var saved by remember { mutableStateOf(mainActivity.stories(SAVED_STORIES).any { it.qid == qid }) }
    var read by remember { mutableStateOf(mainActivity.stories(READ_STORIES).any { it.qid == qid }) }
    Column {
        TopBar(navController, title, actions = {
            IconButton({ story?.let { shareText(mainActivity, it.question + "\n" + it.text) } }) { shareIcon(currentComposer, 0) }
        })
        story?.let { s ->
            Para(s.question)
            Para(s.text)
            // keepStory puts the story first and removes any older copy with the same qid. For
            // example, [B, A] with A saved again gives [A, B]. This page has no way to unsave, so
            // saved stays true.
            Item(if (saved) "Saved to library" else "Save to library") { mainActivity.keepStory(SAVED_STORIES, s); saved = true }
            Item(if (read) "Marked as read" else "Mark as read") { mainActivity.keepStory(READ_STORIES, s); read = true }
        }
    }
}

/**
 * Only qid and the DetailsScreenKt share icon reach StoryPage.
 */
@Composable
fun DetailScreen(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String, is_sub_category_avalilable: String, subcatindex: String, question_version: String) =
    StoryPage(mainActivity, navController, "Bible story", qid, ComposableSingletons.DetailsScreenKt.shareIcon)
