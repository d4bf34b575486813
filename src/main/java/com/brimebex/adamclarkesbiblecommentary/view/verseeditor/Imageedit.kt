package com.brimebex.adamclarkesbiblecommentary.view.verseeditor

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.model.imagecatergoriesData
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.image.TextOnImage
import com.brimebex.adamclarkesbiblecommentary.view.image.imagesUrl

/** The verse over the chosen background, to style, save and share. */
@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?, booknum: String?, chapternum: String?) {
    Column {
        TopBar(navController, "Edit image")
        Fetched<List<imagecatergoriesData>>(imagesUrl(), listType<imagecatergoriesData>()) { list ->
            TextOnImage(mainActivity, list.getOrNull(index?.toIntOrNull() ?: 0), indextext.orEmpty(), false)
        }
    }
}
