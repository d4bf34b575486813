package com.brimebex.adamclarkesbiblecommentary.view.TextQuotes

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

/** The user's own text over a category's image, to style, save and share. */
@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String, index: String) {
    Column {
        TopBar(navController, "Write on image")
        Fetched<List<imagecatergoriesData>>(imagesUrl(imagecategoryid), listType<imagecatergoriesData>()) { list ->
            TextOnImage(mainActivity, list.getOrNull(index.toIntOrNull() ?: 0), "", true)
        }
    }
}
