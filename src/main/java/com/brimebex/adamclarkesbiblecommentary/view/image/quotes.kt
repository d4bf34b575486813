package com.brimebex.adamclarkesbiblecommentary.view.image

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.home.Category

/** The image categories, with the favourites and the wallpapers. */
@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Quotes") {
            TextButton({ navController.navigate(Screen.fav.with("null")) }) { Text("Favourites", color = Color.White) }
            TextButton({ navController.navigate(Screen.wallapaperfav.with("null")) }) { Text("Wallpapers", color = Color.White) }
        }
        Fetched<List<Category>>(Development().getskyraanappsApi() + "/imagecategories", listType<Category>()) { list ->
            LazyColumn { items(list) { c -> Item(c.name) { navController.navigate(Screen.imageshow.with(c.id, Uri.encode(c.name))) } } }
        }
    }
}
