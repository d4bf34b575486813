/*
 * Plays favourite videos from the FAV_VIDEOS list, read once into a snapshot list, with the others
 * listed under the player. When VideoPlayer reports an unfavourite, the video leaves this
 * in-memory list and the first remaining one plays; if none remain, the empty message shows.
 */
package com.brimebex.adamclarkesbiblecommentary.view.video

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.readList
import com.brimebex.adamclarkesbiblecommentary.model.FAV_VIDEOS
import com.brimebex.adamclarkesbiblecommentary.nonScaledSp
import com.brimebex.adamclarkesbiblecommentary.model.FavVideo
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import com.brimebex.adamclarkesbiblecommentary.view.utils

/** The favourite videos (FAV_VIDEOS), playing the one at index; unfavouriting one takes it off the list. */
@Composable
fun Favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String) {
    val favs = remember { mainActivity.readList<FavVideo>(FAV_VIDEOS, listType<FavVideo>()).toMutableStateList() }
    // A non-numeric index means 0, and an index past the end falls back to the first favourite, so
    // "5" with three favourites plays the first. No favourites gives null.
    var current by remember { mutableStateOf(favs.getOrNull(index.toIntOrNull() ?: 0) ?: favs.firstOrNull()) }
    Column {
        TopBar(navController, "Favourite videos")
        // Copied to a local so the null check smart-casts and onFav removes this exact video.
        val v = current
        if (v == null) Text("No favourite videos", Modifier.padding(16.dp), fontFamily = regularFont, fontSize = utils.default_fontSize.nonScaledSp)
        else VideoPlayer(v, favs, ComposableSingletonsFavvideoplaydemoKt.favouriteHeart, { current = it }, onFav = {
            if (!it) { favs.remove(v); current = favs.firstOrNull() }
        })
    }
}
