/*
 * Shows one image out of a category list: the list arrives as a JSON array in a route argument,
 * Gson parses it into imagecatergoriesData items, each field is URL-decoded, and the decoded list
 * goes with the selected index and category name to singleimage.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.gson.Gson
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.model.imagecatergoriesData
import com.brimebex.adamclarkesbiblecommentary.view.image.singleimage
import com.brimebex.adamclarkesbiblecommentary.view.utils

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

@OptIn(ExperimentalAnimationApi::class)
class SingleImageScreen (private val mainActivity: MainActivity,
                         private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.singleimage.route)
        // Uses the same "ImageScreen" tag as ImageShowScreen, while the route recorded just above
        // differs.
        utils.setScreenBackCondition("ImageScreen")
        // Holds a JSON array of objects whose fields were URL-encoded so they could travel inside
        // the route string.
        val imageList = entry.arguments?.getString("imageList").toString()
        val Mimageresponse = Gson().fromJson(imageList, Array<imagecatergoriesData>::class.java)
        // The route argument carries URL-encoded fields; decode each one
        val decodeimagelist = Mimageresponse.map {
            // Each item is rebuilt rather than changed in place; URLDecoder turns "%20" or "+"
            // into a space, so "Good%20News" becomes "Good News", and all four fields are decoded
            // with UTF-8.
            imagecatergoriesData(
                copyright = URLDecoder.decode(it.copyright,StandardCharsets.UTF_8.toString()),
                image = URLDecoder.decode(it.image,StandardCharsets.UTF_8.toString()),
                image_id = URLDecoder.decode(it.image_id,StandardCharsets.UTF_8.toString()),
                image_name = URLDecoder.decode(it.image_name,StandardCharsets.UTF_8.toString())
            )
        }
        // The index stays text for singleimage; like value below, it becomes "null" when the
        // argument is missing.
        val index = entry.arguments?.getString("index").toString()
        val category_name = entry.arguments?.getString("value").toString()
        singleimage(decodeimagelist,  index, mainActivity,  navController,
            category_name)
    }
}
