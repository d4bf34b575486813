/*
 * Pairs the daily-verse model with its URL and the choice of the day's verse. today() uses the day
 * of the year modulo the list size, so day 45 with 30 verses picks index 15. The popup fetches the
 * list only while one of the three flags is set. It shows either the verse or its share dialog,
 * and closing clears all three flags.
 */
package com.brimebex.adamclarkesbiblecommentary.view.home

import android.content.Intent
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.view.ShareDailyVerse
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import com.brimebex.adamclarkesbiblecommentary.view.opendailyversepopup
import com.brimebex.adamclarkesbiblecommentary.view.verseofthedaybottomsheet
import java.util.Calendar

/** One verse of the daily verse list. */
data class DailyVerse(val id: String, val text: String, val book: String, val chapter: String, val verse: String) {
    /**
     * For example "John 3:16", built from the stored book, chapter and verse strings.
     */
    val reference get() = "$book $chapter:$verse"
}

/**
 * The same URL is used by the daily_verse screen and by this popup.
 */
fun dailyVerseUrl() = Development().getskyraanappsApi() + "/dailyverse"

/** The day's item of the daily verse list. */
fun List<DailyVerse>.today(): DailyVerse = this[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % size]

/**
 * The verse of the day in a popup (opendailyversepopup or verseofthedaybottomsheet), whose share opens the
 * share sheet (sharebottomimages), which shares the verse's text through an ACTION_SEND chooser.
 */
@Composable
fun DailyVersePopup(mainActivity: MainActivity) {
    // The return comes before Fetched, so no request is made while all three flags are false.
    if (!opendailyversepopup.value && !verseofthedaybottomsheet.value && !sharebottomimages.value) return
    // Only the day's verse is read from the fetched list.
    Fetched<List<DailyVerse>>(dailyVerseUrl(), listType<DailyVerse>()) { verses ->
        val verse = verses.today()
        val close = { opendailyversepopup.value = false; verseofthedaybottomsheet.value = false; sharebottomimages.value = false }
        // The share dialog wins whenever sharebottomimages is set, even if the other flags are
        // also set.
        if (sharebottomimages.value) AlertDialog(onDismissRequest = close,
            title = { Text("Share the verse", fontFamily = regularFont) },
            text = { Text(verse.reference, fontFamily = regularFont) },
            confirmButton = { TextButton({
                // The shared text has the same "text (reference)" form as the daily_verse screen's
                // share.
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${verse.text} (${verse.reference})")
                mainActivity.startActivity(Intent.createChooser(send, "Share"))
                // Closing right after the chooser starts means the dialog is gone when the user
                // comes back.
                close()
            }) { Text("Share now") } },
            dismissButton = { TextButton(close) { Text("Close") } })
        else AlertDialog(onDismissRequest = close,
            title = { Text("Verse of the day", fontFamily = regularFont) },
            text = { Text("${verse.text}\n${verse.reference}", fontFamily = regularFont) },
            confirmButton = { TextButton(ShareDailyVerse) { Text("Share") } },
            dismissButton = { TextButton(close) { Text("Close") } })
    }
}
