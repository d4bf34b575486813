/*
 * Shows the favourite images screen, which is KeptImages over the FAV_IMAGES list with the image
 * at index shown large.
 */
package com.brimebex.adamclarkesbiblecommentary.view.image

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity

@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) =
    KeptImages(navController, mainActivity, "Favourite images", FAV_IMAGES, index)
