package com.brimebex.adamclarkesbiblecommentary.view.verseeditor

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.image.ImageEditor
import com.brimebex.adamclarkesbiblecommentary.view.image.imagesUrl

/** The verse over the chosen background, to style, save and share. */
@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?, booknum: String?, chapternum: String?) =
    ImageEditor(navController, mainActivity, "Edit image", imagesUrl(), index, indextext.orEmpty())
