/*
 * Lists the popular-verse categories by name and opens popularverse for the one tapped, passing
 * its id and its name.
 */
package com.brimebex.adamclarkesbiblecommentary.view.Popularverse

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.home.Category
import com.brimebex.adamclarkesbiblecommentary.view.home.FetchedList

@Composable
fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Popular verse categories")
        FetchedList<Category>(Development().getskyraanappsApi() + "/popularcategories", { it.name }) {
            // The name is passed through Uri.encode because it becomes part of the route and may
            // contain spaces or slashes. The id goes in as it is. The name reaches popularverse as
            // categoryname, where it becomes the title.
            navController.navigate(Screen.popularverse.with(it.id, Uri.encode(it.name)))
        }
    }
}
