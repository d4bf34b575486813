/*
 * Fetches the video categories and lists their names. A tap opens videoshow with the category id
 * and the name passed through stringEncode, which video_show reverses with stringDecode for its
 * title.
 */
package com.brimebex.adamclarkesbiblecommentary.view.video

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.stringEncode
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/**
 * One entry of the categories response: id becomes the route argument, and name is both shown and
 * forwarded.
 */
data class VideoCategory(val id: String, val name: String)

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {
    Column {
        TopBar(navController, "Video categories")
        // Items are built lazily, so only the visible categories are composed.
        Fetched<List<VideoCategory>>(Development().getskyraanappsApi() + "/videocategories", listType<VideoCategory>()) { list ->
            LazyColumn { items(list) { c -> Item(c.name) { navController.navigate(Screen.videoshow.with(c.id, stringEncode(c.name))) } } }
        }
    }
}
