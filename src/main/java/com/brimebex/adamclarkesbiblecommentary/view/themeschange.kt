/*
 * Theme picker listing themes 1 to 8, with a check after the current one.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.prefs
import com.brimebex.adamclarkesbiblecommentary.navigation.homeRoute
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** The themes 1 to 8; theme 6 has its own home. */
@Composable
fun themeschange(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Themes")
        // With utils.APPTHEME at 3, the third item reads "Theme 3 ✓" and the others have no mark.
        for (theme in 1..8) Item("Theme $theme" + if (theme == utils.APPTHEME) " ✓" else "") {
            // The in-memory value is set before the preference write and the navigation, so code
            // reading APPTHEME during navigation sees the new theme.
            utils.APPTHEME = theme
            mainActivity.prefs().edit().putInt("theme", theme).apply()
            navController.navigate(homeRoute())
        }
    }
}
