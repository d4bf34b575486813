/*
 * Shows one category's images in a grid, fetched from imagesUrl. A tap records the category and
 * opens singleimage, with the whole list, the tapped index and the name carried in the route.
 */
package com.brimebex.adamclarkesbiblecommentary.view.image

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.model.imagecatergoriesData
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.home.encodedFields
import com.brimebex.adamclarkesbiblecommentary.view.home.routeArg

/** A category's images; a tap shows one large. */
@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String) {
    Column {
        TopBar(navController, imagecategoryname)
        Fetched<List<imagecatergoriesData>>(imagesUrl(imagecategoryid), listType<imagecatergoriesData>()) { list ->
            ImageGrid(list) { i ->
                imageCategoryId = imagecategoryid
                // imageCategoryId has to be set before navigating, because singleimage reads it
                // for Write on it. Uri.encode keeps spaces or slashes in the name from breaking
                // the route.
                navController.navigate(Screen.singleimage.with(routeArg(list.map(::encodedFields)), i, Uri.encode(imagecategoryname))) }
        }
    }
}
