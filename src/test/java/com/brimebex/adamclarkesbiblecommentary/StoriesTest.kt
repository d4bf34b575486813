/*
 * Tests Bible stories, the Bible FAQ and church laws. Story tests open stories from home, search,
 * the read list and the library, and share them through the chooser intent read by `shared`. They
 * also check the saved and read lists stored on the activity by `qid`. Law tests add and remove a
 * favourite and check the stored `FAV_LAWS` list.
 */
package com.brimebex.adamclarkesbiblecommentary

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.readList
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.ChruchLaws.FAV_LAWS
import com.brimebex.adamclarkesbiblecommentary.view.bible_story.READ_STORIES
import com.brimebex.adamclarkesbiblecommentary.view.bible_story.SAVED_STORIES
import com.brimebex.adamclarkesbiblecommentary.view.bible_story.stories
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Entry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StoriesTest : AppTest() {
    private fun none(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()
    /**
     * A smaller y means higher on screen; this fails unless exactly one node contains `text`.
     */
    private fun y(text: String) = rule.onNodeWithText(text, substring = true).fetchSemanticsNode().positionInRoot.y
    /** Taps the n-th icon button (the top bar's icons carry no text). */
    private fun button(n: Int) {
        // `n` counts Button-role nodes in semantics tree order, so what index 0, 1 or 2 taps
        // depends on the icons the current screen shows and their order.
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[n].performClick()
        rule.waitForIdle()
    }
    /**
     * The next started activity carries the share intent in `EXTRA_INTENT`; its `EXTRA_TEXT` is
     * returned, and a missing value fails the test.
     */
    private fun shared() = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    /**
     * Opens a story's detail screen by `qid`; the other four arguments are fixed.
     */
    private fun story(qid: String) = go(Screen.detailScreen.with(qid, "0", "0", "0", "1"))

    @Test fun homeOpensStoryThatSharesSavesAndMarks() {
        go(Screen.bibleStoryHome.route)
        see("New Testament")
        tap("David and Goliath")
        see("sling")
        button(0)
        assertTrue(shared().contains("sling"))
        tap("Save to library")
        tap("Mark as read")
        see("Marked as read")
        // David and Goliath has `qid` "2", and `single()` means it was stored exactly once in each
        // list.
        assertEquals("2", activity.stories(SAVED_STORIES).single().qid)
        assertEquals("2", activity.stories(READ_STORIES).single().qid)
    }

    @Test fun searchOpensSearchPageOrSaysNothingMatches() {
        go(Screen.bibleStoryHome.route)
        see("Noah")
        button(1)
        type("Search", "pharaoh")
        // A search with no match shows this message instead of results.
        see("No story matches")
        go(Screen.bibleStoryHome.route)
        button(1)
        type("Search", "samaritan")
        tap("The good Samaritan")
        // Picking a match opens the story on the Search result page, where button 0 shares it too.
        see("Search result")
        see("wounded")
        button(0)
        assertTrue(shared().contains("wounded"))
    }

    @Test fun readListNewestFirstAndLibraryOpensAndRemoves() {
        story("1"); tap("Mark as read")
        story("3"); tap("Mark as read"); tap("Save to library")
        go(Screen.markasreadList.with(0))
        see("Noah")
        // Samaritan, marked last, is listed above Noah.
        assertTrue(y("Samaritan") < y("Noah"))
        button(0)
        // Sharing the read list joins the titles with newlines, newest first.
        assertEquals("The good Samaritan\nNoah and the ark", shared())
        tap("Noah")
        see("flood")
        go(Screen.bibleStoryHome.route)
        button(2)
        tap("The good Samaritan")
        see("wounded")
        // Pops the story screen to return to the list it was opened from.
        rule.runOnUiThread { activity.navController.popBackStack() }
        tap("Remove")
        assertTrue(none("Samaritan"))
        assertTrue(activity.stories(SAVED_STORIES).isEmpty())
    }

    @Test fun faqShowsAnswerWhenTapped() {
        go(Screen.bibleFAQ.route)
        see("What is a commentary?")
        assertTrue(none("verse by verse"))
        tap("What is a commentary?")
        // The answer shows only after its question is tapped.
        see("verse by verse")
    }

    @Test fun lawOpensAndFavouriteIsKept() {
        go(Screen.lawsHome.route)
        tap("Care of the poor")
        see("collection")
        tap("Add to favourites")
        // The favourite is stored under `FAV_LAWS` as a list of `Entry`; this law's id is "2".
        assertEquals("2", activity.readList<Entry>(FAV_LAWS, listType<Entry>()).single().id)
        go(Screen.lawsHome.route)
        tap("Favourite laws")
        tap("Care of the poor")
        tap("Remove from favourites")
        see("Add to favourites")
        go(Screen.favLawsView.route)
        // Removing the favourite also drops the law from the favourite laws screen.
        assertTrue(none("Care of the poor"))
    }
}
