package com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun Background_music(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 189451024) { Background_musicContent(mainActivity, navController) }

@Composable
private fun Background_musicContent(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Background music")
    }
}
