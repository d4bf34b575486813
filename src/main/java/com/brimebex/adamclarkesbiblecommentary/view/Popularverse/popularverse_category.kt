package com.brimebex.adamclarkesbiblecommentary.view.Popularverse

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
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

@Composable
fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Popular verse categories")
        Fetched<List<Category>>(Development().getskyraanappsApi() + "/popularcategories", listType<Category>()) { list ->
            LazyColumn { items(list) { c -> Item(c.name) { navController.navigate(Screen.popularverse.with(c.id, Uri.encode(c.name))) } } }
        }
    }
}
