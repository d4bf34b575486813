package com.brimebex.adamclarkesbiblecommentary.view

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** A page of the app's site: a WebView on url under the top bar. */
@Composable
fun WebPage(navController: NavHostController, title: String, url: String) {
    Column {
        TopBar(navController, title)
        AndroidView({ WebView(it).apply { loadUrl(url) } }, Modifier.fillMaxSize())
    }
}
