package com.brimebex.adamclarkesbiblecommentary

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * The start: runs the app, taps in order the texts given in -Dsteps (separated by ';'; "Label=text"
 * types into that field), prints the texts on the screen and writes target/screen.png.
 * With no steps it shows the first screen.
 */
class StartTest : AppTest() {
    @Test fun start() {
        val steps = System.getProperty("steps").orEmpty().split(";").filter { it.isNotBlank() }
        if (steps.isEmpty()) rule.mainClock.autoAdvance = false
        for (step in steps) {
            if ("=" in step) type(step.substringBefore("="), step.substringAfter("=")) else tap(step)
        }
        rule.waitForIdle()
        val texts = rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
            generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        println("Screen texts: " + texts.joinToString(" | "))
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (steps.isEmpty()) assertTrue(texts.contains("Bible Commentary"))
    }
}
