/*
 * Draws a month grid of days starting on Sunday, with the month's festivals and the user's day
 * notes. The shown month is kept as one integer, month, and written back to shownMonth on every
 * step. For each month, the festivals are fetched with a "yyyy-MM" query and matched to days by
 * their full "yyyy-MM-dd" string. Tapping a festival day stores it in chosenFestival and opens
 * FestivalDetailsScreen. Tapping any other day opens a dialog that appends a DayNote to the
 * "day_notes" list and saves the whole list again.
 */
package com.brimebex.adamclarkesbiblecommentary.view.calendarScreen

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.*
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.nonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*
import com.brimebex.adamclarkesbiblecommentary.view.utils
import java.util.Calendar
import java.util.Locale

data class Festival(val date: String, val name: String, val description: String)
/**
 * date uses the same "yyyy-MM-dd" form as Festival.date, so notes and festivals are keyed alike.
 */
data class DayNote(val date: String, val title: String)

/** The shown month as year * 12 + month (0-11), kept while the app runs (e.g. back from a festival). */
var shownMonth = Calendar.getInstance().let { it[Calendar.YEAR] * 12 + it[Calendar.MONTH] }

/** The month's days with its festivals (from the server) and the user's day notes (kept). */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    // The state starts from the file-level shownMonth, so leaving and coming back (for example,
    // from a festival's details) reopens the same month.
    var month by remember { mutableStateOf(shownMonth) }
    val notes = remember { mainActivity.readList<DayNote>("day_notes", listType<DayNote>()).toMutableStateList() }
    var noteDay by remember { mutableStateOf<String?>(null) }
    // Calendar months are 0-11, so month / 12 gives the year and month % 12 gives the month index.
    // clear() drops the time fields so only the day matters.
    val first = Calendar.getInstance().apply { clear(); set(month / 12, month % 12, 1) }
    // Index 0 becomes "-01" and index 11 becomes "-12": the month is shifted to 1-12 and
    // zero-padded. Locale.ROOT keeps the digits ASCII so they match the server's dates.
    val ym = "%d-%02d".format(Locale.ROOT, month / 12, month % 12 + 1)
    val text = @Composable { t: String, m: Modifier -> Text(t, m, fontFamily = regularFont, fontSize = utils.size14.nonScaledSp, textAlign = TextAlign.Center, maxLines = 1, overflow = TextOverflow.Ellipsis) }
    Column {
        TopBar(navController, "Calendar")
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Plain decrement crosses years with no special case: year*12+0 minus 1 is
            // (year-1)*12+11, which is December of the year before.
            TextButton({ shownMonth = --month }) { Text("Previous", fontFamily = regularFont) }
            // %tB is the full month name and %<tY reuses the same Calendar argument for the
            // four-digit year.
            text("%tB %<tY".format(first), Modifier.weight(1f))
            TextButton({ shownMonth = ++month }) { Text("Next", fontFamily = regularFont) }
        }
        // The headers start on Sunday to match DAY_OF_WEEK, where Sunday is 1.
        Row { "SMTWTFS".forEach { text("$it", Modifier.weight(1f)) } }
        Fetched<List<Festival>>(Development().getskyraanappsApi() + "/festivals?month=$ym", listType<Festival>()) { festivals ->
            val days = List(first[Calendar.DAY_OF_WEEK] - 1) { 0 } + (1..first.getActualMaximum(Calendar.DAY_OF_MONTH))
            LazyColumn {
                item { calendarTopSpacer() }
                items(days.chunked(7)) { week ->
                    Row {
                        // The last week is padded with zeros to 7 cells so each cell keeps a
                        // seventh of the row's width. In the example above, the 5 cells of the
                        // last week get 2 more.
                        for (d in week + List(7 - week.size) { 0 }) {
                            // A padding cell (d = 0) builds a "-00" date. It is not clickable and
                            // draws nothing.
                            val date = "$ym-%02d".format(Locale.ROOT, d)
                            val festival = festivals.find { it.date == date }
                            // clickable(d > 0) turns off taps on padding cells.
                            Column(Modifier.weight(1f).height(64.dp).clickable(d > 0) {
                                // A day with no festival opens the note dialog for that date,
                                // through the noteDay state.
                                if (festival == null) noteDay = date
                                else { chosenFestival = festival; navController.navigate(Screen.FestivalDetailsScreen.route) }
                            }, horizontalAlignment = Alignment.CenterHorizontally) {
                                if (d > 0) {
                                    text("$d", Modifier)
                                    // The fixed 20dp Box keeps every cell's layout the same
                                    // whether or not a festival icon is drawn.
                                    Box(Modifier.size(20.dp)) { if (festival != null) festivalDayIcon() else noFestivalIcon() }
                                    // Notes are only ever appended, so lastOrNull shows the newest
                                    // title for the day.
                                    notes.lastOrNull { it.date == date }?.let { text(it.title, Modifier) }
                                }
                            }
                        }
                    }
                }
                item { calendarBottomSpacer() }
            }
        }
    }
    // The dialog's remembered state exists only while noteDay is non-null, so each opening starts
    // with an empty title and no error.
    noteDay?.let { date ->
        var title by remember { mutableStateOf("") }
        var empty by remember { mutableStateOf(false) }
        val colors = ButtonDefaults.buttonColors(barColor)
        // Dismissing clears noteDay without saving anything.
        AlertDialog({ noteDay = null },
            title = { Text(date, fontFamily = regularFont) },
            text = {
                Column {
                    TextField(title, { title = it }, label = { noteTitleLabel() }, placeholder = { noteTitlePlaceholder() })
                    if (empty) Text("Type a title to save the note.", Modifier.padding(top = 8.dp), Color.Red, fontFamily = regularFont)
                }
            },
            confirmButton = {
                Button({
                    // A blank or whitespace-only title sets empty, which shows the red hint and
                    // keeps the dialog open.
                    empty = title.isBlank()
                    if (!empty) { notes += DayNote(date, title); mainActivity.writeList("day_notes", notes.toList()); noteDay = null }
                }, colors = colors) { saveChangesLabel() }
            },
            dismissButton = { Button({ noteDay = null }, colors = colors) { closeLabel() } })
    }
}
