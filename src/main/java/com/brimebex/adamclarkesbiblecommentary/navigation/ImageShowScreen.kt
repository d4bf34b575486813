/*
 * Shows the images of one category: it stores this route for the image package, records it with
 * the "ImageScreen" tag in utils, reads the category id and name from the back-stack arguments,
 * and passes them to the images composable.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.image.findPrevious_Screen
import com.brimebex.adamclarkesbiblecommentary.view.image.images
import com.brimebex.adamclarkesbiblecommentary.view.utils

@OptIn(ExperimentalAnimationApi::class)
class ImageShowScreen (private val mainActivity: MainActivity,
                       private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Writes this route into the image package's findPrevious_Screen variable;
        // SingleImageScreen in this document does not write it.
        findPrevious_Screen = Screen.imageshow.route
        utils.setReadingplanScreenHandler(Screen.imageshow.route)
        utils.setScreenBackCondition("ImageScreen")
        // A missing argument gives the literal text "null", because toString on a null String?
        // returns "null", so images never receives a null id or name.
        val id = entry.arguments?.getString("imagecategoryid").toString()
        val name = entry.arguments?.getString("imagecategoryname").toString()
        images(mainActivity, navController,
            id, name)
    }
}
