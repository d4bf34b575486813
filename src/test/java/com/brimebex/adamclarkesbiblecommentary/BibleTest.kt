/*
 * Exercises the reading screens: the home chapter view with its daily verse popup, speech,
 * bookmarks and paging, plus chapter videos, commentary lookup, the daily verse and popular
 * verses. Checks go through Robolectric shadows for speech and started intents, the kept lists via
 * readList, and the Room dao reached through activity.db. The home route with four null arguments
 * is expected to open the last chapter read, which is Genesis 1 on a fresh run.
 */
package com.brimebex.adamclarkesbiblecommentary

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.readList
import com.brimebex.adamclarkesbiblecommentary.databases.CommentaryEntity
import com.brimebex.adamclarkesbiblecommentary.model.BOOKMARKS
import com.brimebex.adamclarkesbiblecommentary.model.Bookmark
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.opendailyversepopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

class BibleTest : AppTest() {
    private val home = Screen.home.with("null", "null", "null", "null")

    /**
     * Depth-first search of the view tree for the first WebView, or null if there is none.
     */
    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    /**
     * Share buttons start a chooser; the shared intent is the EXTRA_INTENT inside it, and the !!
     * fails the test when no chooser was started.
     */
    private fun sent() = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

    @Test fun homeReadsSpeaksBookmarksAndKeepsTheChapter() {
        go(home)
        see("Verse of the day")
        // The verse of the day popup covers the chapter on first open and is closed before verses
        // can be tapped.
        tap("Close")
        see("Genesis 1")
        // Opens the speech controls; Robolectric keeps the last TextToSpeech created, whose spoken
        // text and stopped flag are checked.
        rule.onNodeWithContentDescription("Read aloud").performClick()
        tap("Play")
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertTrue(tts.lastSpokenText.startsWith("In the beginning"))
        tap("Stop")
        assertTrue(tts.isStopped)
        // Tapping a verse selects it; bookmarking must store exactly one Bookmark whose verse
        // field is 1.
        tap("In the beginning")
        tap("Bookmark")
        assertEquals("1", activity.readList<Bookmark>(BOOKMARKS, listType<Bookmark>()).single().verse)
        tap("Next")
        see("Thus the heavens")
        // Returning home after Next must reopen Genesis 2 with the popup flag still false, so the
        // last chapter is kept.
        go(home)
        see("Genesis 2")
        assertFalse(opendailyversepopup.value)
        // Explicit arguments open Psalms 23; after Next the activity is recreated and Psalms 24
        // must still show, so the chapter survives recreation.
        go(Screen.home.with("null", "23", "Psalms", "1"))
        tap("Next")
        rule.activityRule.scenario.recreate()
        see("Psalms 24")
    }

    @Test fun chapterVideosPlay() {
        go(home)
        tap("Videos")
        tap("Light and darkness")
        see("2:35")
        // The chosen video's address must be loaded into a WebView found under the decor view.
        assertEquals("https://videos.example.com/light", shadowOf(activity.window.decorView.webView()).lastLoadedUrl)
    }

    /**
     * The first view fetches Genesis 1:1 and must store it so dao.commentary(1, 1, 1) is non-null;
     * a row inserted directly for verse 3 must be read from the table, and verse 2 must show the
     * missing message.
     */
    @Test fun commentaryIsFetchedAndKeptElseReadFromTheTableOrMissing() {
        go(home)
        see("Verse of the day")
        tap("Close")
        tap("In the beginning")
        tap("Commentary")
        see("Commentary on Genesis 1:1")
        see("The opening words")
        val dao = activity.db.dao()
        // Runs on Dispatchers.IO inside runBlocking, since Room refuses queries on the main thread
        // by default.
        runBlocking(Dispatchers.IO) {
            assertNotNull(dao.commentary(1, 1, 1))
            // The id joins book, chapter and verse with underscores, matching the three numbers
            // after it.
            dao.putCommentary(CommentaryEntity("1_1_3", 1, 1, 3, "A kept note"))
        }
        go(Screen.commentview.with(1, 1, 3))
        see("A kept note")
        go(Screen.commentview.with(1, 1, 2))
        see("There is no commentary")
    }

    @Test fun dailyVerseSharesOpensItsChapterAndMakesAnImage() {
        go(Screen.daily_verse.route)
        tap("Share")
        val text = sent().getStringExtra(Intent.EXTRA_TEXT)!!
        tap("Read the chapter")
        // The shared text ends with a reference in parentheses; for (Psalms 23:1) the cut between
        // the last ( and the colon yields Psalms 23, expected on the chapter page.
        see(text.substringAfterLast("(").substringBefore(":"))
        go(Screen.daily_verse.route)
        tap("Make an image")
        see("Choose a background")
        // The image editor must show the verse text, which is everything before the opening
        // parenthesis.
        see(text.substringBefore(" ("))
    }

    @Test fun popularVerseOpensInItsChapter() {
        go(Screen.popularverse_category.route)
        tap("Comfort")
        tap("my shepherd")
        see("Psalms 23")
    }
}
