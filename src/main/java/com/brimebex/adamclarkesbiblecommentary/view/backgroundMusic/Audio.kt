package com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic

import android.media.MediaPlayer
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic.BackgroundMusicState.*
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import com.brimebex.adamclarkesbiblecommentary.view.utils

/** The app's one audio player: an FM stream or a track plays here, one at a time, also after its screen closes. */
object Audio {
    var player: MediaPlayer? = null
    var url by mutableStateOf<String?>(null)
    var state by mutableStateOf(Pause)

    fun playing(url: String) = this.url == url && state == Play

    /** Pauses or resumes url when it is the one loaded, else plays it from its start. */
    fun toggle(url: String) {
        val p = player
        if (url == this.url && p != null) {
            if (state == Play) p.pause() else p.start()
            state = if (state == Play) Pause else Play
            return
        }
        p?.release()
        this.url = url
        state = Play
        player = MediaPlayer().apply {
            setDataSource(url)
            setOnPreparedListener { if (state == Play) it.start() }
            prepareAsync()
        }
    }
}

/** A track's row: its name, play / pause, then its actions. */
@Composable
fun TrackRow(name: String, url: String, actions: @Composable RowScope.() -> Unit) =
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(name, Modifier.weight(1f), fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))
        IconButton({ Audio.toggle(url) }) {
            if (Audio.playing(url)) Icon(Icons.Filled.Pause, "Pause") else Icon(Icons.Filled.PlayArrow, "Play")
        }
        actions()
    }
