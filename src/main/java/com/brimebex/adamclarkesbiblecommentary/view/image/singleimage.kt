/*
 * Shows one image of a list that came in through the route, and steps through it with Previous and
 * Next. The favourite toggle and the wallpaper action each write their whole saved list back under
 * FAV_IMAGES or WALLPAPERS. The category for Write on it comes from the global imageCategoryId,
 * not from this screen's arguments.
 */
package com.brimebex.adamclarkesbiblecommentary.view.image

import com.brimebex.adamclarkesbiblecommentary.commonUI.io
import android.app.WallpaperManager
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.writeList
import com.brimebex.adamclarkesbiblecommentary.model.imagecatergoriesData
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.home.Line
import com.brimebex.adamclarkesbiblecommentary.view.home.share
import kotlinx.coroutines.launch
import java.net.URL

/** One image large: previous and next, favourite, share, wallpaper, write on it. */
@Composable
fun singleimage(list: List<imagecatergoriesData>, index: String, mainActivity: MainActivity, navController: NavHostController, category_name: String) {
    // An unparsable index starts at the first image. The index then moves only through the
    // Previous and Next buttons.
    var i by remember { mutableStateOf(index.toIntOrNull() ?: 0) }
    // Read once on entry. Each toggle replaces the list and writes all of it back.
    var favs by remember { mutableStateOf(mainActivity.kept(FAV_IMAGES).toList()) }
    var message by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    Column(Modifier.verticalScroll(rememberScrollState())) {
        TopBar(navController, "Image")
        // An index outside the list stops the column after the top bar, so nothing else is drawn.
        val im = list.getOrNull(i) ?: return@Column
        AsyncImage(im.image, im.image_name, Modifier.fillMaxWidth().height(320.dp))
        Line("${im.image_name}\n${im.copyright}")
        Row {
            // The buttons are hidden at the ends, so i stays within 0..lastIndex. For example,
            // with 3 images and i = 2, only Previous shows.
            if (i > 0) TextButton({ i-- }) { Text("Previous") }
            if (i < list.lastIndex) TextButton({ i++ }) { Text("Next") }
            // Membership is decided by equals. favs is changed first and then written, so the
            // label below flips on the next composition.
            TextButton({ favs = if (im in favs) favs - im else favs + im; mainActivity.writeList(FAV_IMAGES, favs) }) {
                Text(if (im in favs) "Unfavourite" else "Favourite")
            }
        }
        Row {
            TextButton({ mainActivity.share(im.image) }) { Text("Share") }
            TextButton({
                scope.launch {
                    message = runCatching {
                        // Download and setStream both run inside runCatching, so a bad URL, a
                        // network error or a refused wallpaper all lead to the failure message.
                        io { URL(im.image).openStream().use(WallpaperManager.getInstance(mainActivity)::setStream) }
                        // Removing and then adding moves the image to the end without duplicating
                        // it. For example, [a, b, c] with b gives [a, c, b].
                        mainActivity.writeList(WALLPAPERS, mainActivity.kept(WALLPAPERS) - im + im)
                        "Set as wallpaper."
                    }.getOrDefault("Could not set the wallpaper.")
                }
            }) { Text("Wallpaper") }
            // Passes the current i, not the starting index, so the editor opens on the image being
            // viewed.
            TextButton({ navController.navigate(Screen.textquoteseditor.with(imageCategoryId, Uri.encode(category_name), i)) }) { Text("Write on it") }
        }
        Line(message)
    }
}
