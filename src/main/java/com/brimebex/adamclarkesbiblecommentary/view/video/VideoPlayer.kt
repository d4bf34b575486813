/*
 * Shared video pieces: a WebView page, a thumbnail row, and the player used by the favourites and
 * category screens. The player decides a video's favourite state by id, rereading FAV_VIDEOS on
 * each check and rewriting the whole list on each toggle, and it reports the new state through
 * onFav. Adding a favourite also shows the heart overlay for about a second.
 */
package com.brimebex.adamclarkesbiblecommentary.view.video

import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.readList
import com.brimebex.adamclarkesbiblecommentary.commonUI.writeList
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.model.FAV_VIDEOS
import com.brimebex.adamclarkesbiblecommentary.model.FavVideo
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import com.brimebex.adamclarkesbiblecommentary.view.utils
import kotlinx.coroutines.delay

/** A web page in a WebView, loaded anew for each address. */
@Composable
fun WebPage(url: String, modifier: Modifier = Modifier.fillMaxSize()) = key(url) {
    // AndroidView's factory runs only when the view is first created, so key(url) is what makes a
    // new WebView load each new address.
    AndroidView({ WebView(it).apply { settings.javaScriptEnabled = true; loadUrl(url) } }, modifier)
}

/** A video's row in a list: thumbnail and name. */
@Composable
fun VideoRow(v: FavVideo, onClick: () -> Unit) =
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(v.thumbnail, null, Modifier.size(96.dp, 54.dp))
        Text(v.name, Modifier.padding(start = 8.dp), fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))
    }

/**
 * video playing on its embed address, the others below it (a tap picks one). Its heart button, or a double
 * tap on its name, keeps it in FAV_VIDEOS showing heart; the button again removes it; onFav tells which.
 */
@Composable
fun VideoPlayer(
    video: FavVideo, others: List<FavVideo>, heart: @Composable AnimatedVisibilityScope.() -> Unit,
    onPick: (FavVideo) -> Unit, onFav: (Boolean) -> Unit = {}, actions: @Composable RowScope.() -> Unit = {}
) {
    val context = LocalContext.current
    // A lambda rather than a value, so each use reads the stored list as it is now.
    val kept = { context.readList<FavVideo>(FAV_VIDEOS, listType<FavVideo>()) }
    // Keyed on video.id, so picking another video rereads whether that one is kept.
    var fav by remember(video.id) { mutableStateOf(kept().any { it.id == video.id }) }
    var showHeart by remember { mutableStateOf(false) }
    // Any stored copy of this id is dropped, and the video is appended again only when it is now a
    // favourite, so no duplicates arise. With [A, B] stored, unfavouriting and then refavouriting
    // A leaves [B, A].
    val toggle = {
        fav = !fav
        val rest = kept().filter { it.id != video.id }
        context.writeList(FAV_VIDEOS, if (fav) rest + video else rest)
        showHeart = fav
        onFav(fav)
    }
    // Restarts each time showHeart changes; one second after it turns true, it is set back to
    // false.
    LaunchedEffect(showHeart) { delay(1000); showHeart = false }
    Box(Modifier.fillMaxWidth().height(220.dp), contentAlignment = Alignment.Center) {
        WebPage(video.url)
        AnimatedVisibility(showHeart, content = heart)
    }
    // A double tap only ever adds a favourite. The handler restarts for each video id, so it acts
    // on the video shown.
    Row(Modifier.pointerInput(video.id) { detectTapGestures(onDoubleTap = { if (!fav) toggle() }) }, verticalAlignment = Alignment.CenterVertically) {
        Text(video.name, Modifier.weight(1f).padding(8.dp), fontFamily = regularFont, fontSize = getNonScaledSp(utils.size18))
        IconButton(toggle) { Icon(if (fav) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, "Favourite") }
        actions()
    }
    // The playing video is left out of the list below it, even when the caller passes it in.
    LazyColumn { items(others.filter { it.id != video.id }) { v -> VideoRow(v) { onPick(v) } } }
}
