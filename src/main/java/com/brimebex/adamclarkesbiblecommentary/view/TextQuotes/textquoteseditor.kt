package com.brimebex.adamclarkesbiblecommentary.view.TextQuotes

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.image.ImageEditor
import com.brimebex.adamclarkesbiblecommentary.view.image.imagesUrl

/** The user's own text over a category's image, to style, save and share. */
@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String, index: String) =
    ImageEditor(navController, mainActivity, "Write on image", imagesUrl(imagecategoryid), index, "")
