package com.brimebex.adamclarkesbiblecommentary

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import com.brimebex.adamclarkesbiblecommentary.databases.AppDatabase
import com.brimebex.adamclarkesbiblecommentary.commonUI.httpText
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.api.ApiServer

/** Runs MainActivity under Robolectric with the content server stand-in on a free port. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server by lazy { ApiServer().also { System.setProperty("api.base", it.base) } }
    }

    init { server }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    val activity get() = rule.activity

    @After fun forgetDatabase() = AppDatabase.forget()

    /** Opens a route in the app's NavHost. */
    fun go(route: String) {
        rule.runOnUiThread { activity.navController.navigate(route) }
        rule.waitForIdle()
    }

    /** Waits until a node shows the text (fetched content arrives off the main thread). */
    fun see(text: String) = rule.waitUntil(5000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    fun tap(text: String) {
        see(text)
        rule.onAllNodesWithText(text, substring = true).onFirst().performClick()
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
