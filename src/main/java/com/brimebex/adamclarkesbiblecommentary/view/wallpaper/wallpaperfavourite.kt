/*
 * Shows the kept wallpapers screen by handing KeptImages the Wallpapers title, the WALLPAPERS list
 * and the index taken from the route.
 */
package com.brimebex.adamclarkesbiblecommentary.view.wallpaper

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.image.KeptImages
import com.brimebex.adamclarkesbiblecommentary.view.image.WALLPAPERS

@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) =
    KeptImages(navController, mainActivity, "Wallpapers", WALLPAPERS, index)
