/*
 * Lists a category's videos, fetched from the API by category_id, under the decoded category name.
 * A tap opens the videoplay route with the video's id given twice and the category name as it was
 * received.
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
import com.brimebex.adamclarkesbiblecommentary.commonUI.stringDecode
import com.brimebex.adamclarkesbiblecommentary.model.FavVideo
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** The category's videos; a tap plays one. */
@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) {
    Column {
        // category_name comes through stringEncode in videocategory, so it is decoded for display;
        // null shows "Videos".
        TopBar(navController, category_name?.let(::stringDecode) ?: "Videos")
        // A null category_id is written into the query as the text "null".
        Fetched<List<FavVideo>>(Development().getskyraanappsApi() + "/videos?category_id=$category_id", listType<FavVideo>()) { list ->
            LazyColumn { items(list) { v -> VideoRow(v) { navController.navigate(Screen.videoplay.with(v.id, v.id, category_name)) } } }
        }
    }
}
