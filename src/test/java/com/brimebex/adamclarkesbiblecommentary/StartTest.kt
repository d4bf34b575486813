package com.brimebex.adamclarkesbiblecommentary

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * The start: runs the app, shows the splash and then the next screen, taps in order the texts given in
 * -Dsteps (separated by ';'; "Label=text" types into that field, "Back" presses back), prints the texts on each screen and
 * writes target/screen.png of the last one.
 */
class StartTest : AppTest() {
    private fun texts(): List<String> = settled().onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { level -> level.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }.also { println("Screen texts: " + it.joinToString(" | ")) }

    /** The rule, once fetched content has arrived (no "Loading..." left). */
    private fun settled() = rule.apply {
        runCatching { waitUntil(5000) { onAllNodesWithText("Loading...").fetchSemanticsNodes().isEmpty() } }
    }

    @Test fun start() {
        rule.mainClock.autoAdvance = false
        assertTrue(texts().contains("Bible Commentary"))
        rule.mainClock.autoAdvance = true
        rule.mainClock.advanceTimeBy(2000)
        rule.waitForIdle()
        val next = texts()
        assertTrue(!next.contains("Bible Commentary"))
        for (step in System.getProperty("steps").orEmpty().split(";").filter { it.isNotBlank() }) {
            if (step == "Back") rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            else if ("=" in step) type(step.substringBefore("="), step.substringAfter("=")) else tap(step)
            texts()
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
