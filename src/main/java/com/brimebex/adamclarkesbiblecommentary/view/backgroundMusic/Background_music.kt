package com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic

import com.brimebex.adamclarkesbiblecommentary.commonUI.io
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Copyright
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.DownloadDone
import androidx.compose.runtime.*
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import kotlinx.coroutines.launch
import java.io.File
import java.net.URL

/**
 * One entry of the fetched list. music_id forms the track's address through trackUrl, and name is
 * both the shown title and the downloaded file's name.
 */
data class Track(val music_id: String, val name: String)

/** A track's file (and, + "/copyright", its copyright page) at the music address. */
fun trackUrl(id: String) = Development().getMusicUrl() + "/" + id

/** Where downloaded tracks are kept, one file a track, named as the track. */
fun Context.musicDir() = File(filesDir, "music").apply { mkdirs() }

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun Background_music(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 189451024) { Background_musicContent(mainActivity, navController) }

@Composable
private fun Background_musicContent(mainActivity: MainActivity, navController: NavHostController) {
    // The scope lets a download outlive the click that starts it. It is cancelled when this screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    Column {
        TopBar(navController, "Background music", actions = {
            IconButton({ navController.navigate(Screen.onlyDownloaded.route) }) { Icon(Icons.Filled.DownloadDone, "Downloaded music", tint = Color.White) }
        })
        // The list address is getMusicUrl itself. A track's file is that address plus "/" plus its
        // music_id, so music_id 7 gives getMusicUrl()/7.
        Fetched<List<Track>>(Development().getMusicUrl(), listType<Track>()) { list ->
            LazyColumn {
                items(list) { t ->
                    val url = trackUrl(t.music_id)
                    // The file is keyed by the track's name, so a file saved under that name in an
                    // earlier session already counts as downloaded.
                    val file = File(mainActivity.musicDir(), t.name)
                    // The flag is read from disk when the row first composes, and remember keeps
                    // it across recompositions of that row.
                    var done by remember { mutableStateOf(file.exists()) }
                    TrackRow(t.name, url) {
                        IconButton({
                            scope.launch {
                                // Both streams close through use, even when the copy throws. done
                                // turns true only after the copy returns, and runCatching drops
                                // any failure, so the icon stays as Download.
                                runCatching { io { URL(url).openStream().use { i -> file.outputStream().use { i.copyTo(it) } } }; done = true }
                            }
                        }) { Icon(if (done) Icons.Filled.DownloadDone else Icons.Filled.Download, "Download") }
                        IconButton({ navController.navigate(Screen.copyrightWebview.with(t.music_id)) }) { Icon(Icons.Filled.Copyright, "Copyright") }
                    }
                }
            }
        }
    }
}
