/*
 * Lists the files downloaded into musicDir, sorted by path. Each file plays through TrackRow from
 * its local path and has a delete button. A delete removes the file and then its row.
 */
package com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.nonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import com.brimebex.adamclarkesbiblecommentary.view.utils

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun only_downloaded_item(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 616558998) { only_downloaded_itemContent(mainActivity, navController) }

@Composable
private fun only_downloaded_itemContent(mainActivity: MainActivity, navController: NavHostController) {
    // listFiles can return null, and orEmpty turns that into an empty list. The files all sit in
    // one folder, so sorting by path puts them in name order. remember reads the folder only once,
    // so files added while this screen stays composed do not show.
    val files = remember { mainActivity.musicDir().listFiles().orEmpty().sorted().toMutableStateList() }
    Column {
        TopBar(navController, "Downloaded music")
        // files is state, so this message appears above the empty list again once the last file is
        // deleted.
        if (files.isEmpty()) Text("No downloaded music", Modifier.padding(16.dp), fontFamily = regularFont, fontSize = utils.default_fontSize.nonScaledSp)
        LazyColumn {
            items(files) { f ->
                TrackRow(f.name, f.path) {
                    // The file is deleted first. Removing it from the state list then recomposes
                    // the list without that row.
                    IconButton({ f.delete(); files.remove(f) }) { Icon(Icons.Filled.Delete, "Delete") }
                }
            }
        }
    }
}
