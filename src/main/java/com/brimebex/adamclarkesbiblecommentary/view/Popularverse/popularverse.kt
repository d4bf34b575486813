package com.brimebex.adamclarkesbiblecommentary.view.Popularverse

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
import com.brimebex.adamclarkesbiblecommentary.view.home.DailyVerse

/** A category's popular verses; a tap reads the verse in its chapter. */
@Composable
fun popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) {
    Column {
        TopBar(navController, categoryname)
        Fetched<List<DailyVerse>>(Development().getskyraanappsApi() + "/popularverses?category=$category", listType<DailyVerse>()) { list ->
            LazyColumn { items(list) { v -> Item("${v.text}\n${v.reference}") { navController.navigate(Screen.home.with("null", v.chapter, v.book, v.verse)) } } }
        }
    }
}
