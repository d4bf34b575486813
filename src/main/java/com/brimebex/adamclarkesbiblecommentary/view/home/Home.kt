package com.brimebex.adamclarkesbiblecommentary.view.home

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun Home(mainActivity: MainActivity, navController: NavHostController, reset: String, chap: String, book: String, verse: String) {
    Column {
        TopBar(navController, "Bible")
    }
}
