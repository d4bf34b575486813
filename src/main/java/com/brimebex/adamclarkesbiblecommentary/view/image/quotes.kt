/*
 * Lists the image categories from the server. Each one opens the images screen with its id and
 * name. Two top-bar buttons open the saved favourites and wallpapers.
 */
package com.brimebex.adamclarkesbiblecommentary.view.image

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.home.Category
import com.brimebex.adamclarkesbiblecommentary.view.home.FetchedList

/** The image categories, with the favourites and the wallpapers. */
@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Quotes") {
            for ((name, route) in listOf("Favourites" to Screen.fav, "Wallpapers" to Screen.wallapaperfav))
                // "null" fills the index argument. KeptImages can't parse it as a number, so these
                // screens open on the grid with nothing shown large.
                TextButton({ navController.navigate(route.with("null")) }) { Text(name, color = Color.White) }
        }
        FetchedList<Category>(Development().getskyraanappsApi() + "/imagecategories", { it.name }) {
            // Only the name is URI-encoded, because the name is free text that could break the
            // route while the id is passed as it is.
            navController.navigate(Screen.imageshow.with(it.id, Uri.encode(it.name)))
        }
    }
}
