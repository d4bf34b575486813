package com.brimebex.adamclarkesbiblecommentary

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onFirst
import com.brimebex.adamclarkesbiblecommentary.databases.AppDatabase
import com.brimebex.adamclarkesbiblecommentary.commonUI.httpText
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.api.ApiServer

/** Runs MainActivity under Robolectric with the content server stand-in on a free port. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server = ApiServer().also { System.setProperty("api.base", it.base) }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    val activity get() = rule.activity

    /** The host plays any data source (Robolectric's MediaPlayer plays only those with media info). */
    @Before fun playAnything() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

    @After fun forgetDatabaseAndServer() { AppDatabase.forget(); server.stop() }

    /** Opens a route in the app's NavHost. */
    fun go(route: String) {
        rule.runOnUiThread { activity.navController.navigate(route) }
        rule.waitForIdle()
    }

    /** Waits until a node shows the text (fetched content arrives off the main thread). */
    fun see(text: String) = rule.waitUntil(5000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Taps the first node that shows text, else an icon described so, scrolled into view first where it can scroll. */
    fun tap(text: String) {
        val byText = hasText(text, substring = true)
        val shown = { m: SemanticsMatcher -> rule.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(5000) { shown(byText) || shown(hasContentDescription(text)) }
        val node = if (shown(byText)) byText else hasContentDescription(text)
        rule.onAllNodes(node).onFirst().apply { runCatching { performScrollTo() } }.performClick()
        rule.waitForIdle()
    }

    /** Waits until the stand-in server answers a GET of path with text in it (what the app posted arrives). */
    fun serverHas(path: String, text: String) = rule.waitUntil(5000) {
        runCatching { httpText(server.base + path) }.getOrDefault("").contains(text)
    }

    /** Types into the field that shows label (as its label, placeholder or text). */
    fun type(label: String, text: String) {
        rule.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).onFirst().performTextInput(text)
        rule.waitForIdle()
    }
}
