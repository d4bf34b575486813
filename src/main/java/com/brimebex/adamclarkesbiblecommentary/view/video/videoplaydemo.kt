/*
 * Plays one video found by id in the full /videos list, with the other videos of its category
 * listed below and a report flag among the player's actions. Picking another video only changes
 * the remembered id, and the lookup and category filter then run again on the list Fetched
 * provides. A report posts the video id and the chosen reason's content to /reports in the
 * screen's coroutine scope; any failure is caught and nothing is shown.
 */
package com.brimebex.adamclarkesbiblecommentary.view.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.httpJson
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.model.FavVideo
import com.brimebex.adamclarkesbiblecommentary.nonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import com.brimebex.adamclarkesbiblecommentary.view.utils
import com.brimebex.adamclarkesbiblecommentary.view.video.ComposableSingletonsVideoplaydemoKt as S
import kotlinx.coroutines.launch

/** The video (its id in yt_videoId_name) playing, the rest of its category below; favourite and report. */
@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, yt_videoId_name: String?, category_name: String?) {
    // Remembered without a key, so the user's pick survives recomposition. An id with no match in
    // the list shows nothing under the top bar.
    var id by remember { mutableStateOf(yt_videoId_name) }
    var reporting by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column {
        TopBar(navController, "Video")
        Fetched<List<FavVideo>>(Development().getskyraanappsApi() + "/videos", listType<FavVideo>()) { all ->
            all.find { it.id == id }?.let { v ->
                VideoPlayer(v, all.filter { it.category == v.category }, S.favouriteHeart, { id = it.id }) {
                    IconButton({ reporting = true }) { Icon(Icons.Filled.Flag, "Report") }
                }
                // The dialog is composed only while reporting is true; Report, Cancel, the close
                // button and a dismiss all end it.
                if (reporting) ReportDialog({ reporting = false }) { r ->
                    scope.launch { runCatching { httpJson(Development().getskyraanappsApi() + "/reports", mapOf("video_id" to v.id, "reason" to r.content)) } }
                }
            }
        }
    }
}

/** The Reports entries to choose from, with Report (sends the choice) and Cancel. */
@Composable
private fun ReportDialog(close: () -> Unit, report: (Reports) -> Unit) = Dialog(close) {
    // Starts at REPORT1 each time the dialog opens, since this state leaves composition with the
    // dialog.
    var reason by remember { mutableStateOf(Reports.REPORT1) }
    Card {
        Column(Modifier.padding(16.dp)) {
            Box(Modifier.align(Alignment.End).clickable(onClick = close)) { S.closeButton() }
            // Choices appear in the declaration order of Reports, and tapping either the row or
            // its radio button selects one.
            Reports.values().forEach { r ->
                Row(Modifier.fillMaxWidth().clickable { reason = r }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(reason == r, { reason = r })
                    Text(r.content, fontFamily = regularFont, fontSize = utils.default_fontSize.nonScaledSp)
                }
            }
            Row(Modifier.align(Alignment.End)) {
                TextButton(close, content = S.cancelText)
                // report runs before close. Its send is launched in the screen's scope, so closing
                // the dialog does not cancel it.
                TextButton({ report(reason); close() }, content = S.reportText)
            }
        }
    }
}
