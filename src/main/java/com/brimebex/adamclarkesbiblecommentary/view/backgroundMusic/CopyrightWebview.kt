package com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.view.WebPage

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun CopyrightWebview(mainActivity: MainActivity, navController: NavHostController, music_id: String, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 935806828) { CopyrightWebviewContent(mainActivity, navController, music_id) }

@Composable
private fun CopyrightWebviewContent(mainActivity: MainActivity, navController: NavHostController, music_id: String) {
    WebPage(navController, "Copyright", trackUrl(music_id) + "/copyright")
}
