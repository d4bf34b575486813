package com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun only_downloaded_item(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 616558998) { only_downloaded_itemContent(mainActivity, navController) }

@Composable
private fun only_downloaded_itemContent(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Downloaded music")
    }
}
