package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.video.WebPage

/** A page of the app's site: a WebView on url under the top bar. */
@Composable
fun WebPage(navController: NavHostController, title: String, url: String) {
    Column {
        TopBar(navController, title)
        WebPage(url)
    }
}
