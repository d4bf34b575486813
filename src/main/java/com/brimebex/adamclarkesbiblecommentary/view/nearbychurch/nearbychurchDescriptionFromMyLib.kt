/*
 * Reuses ChurchPage for a saved church by replacing utils.homeScreenList with the saved list, read
 * once, so the library's index points into it. Remove writes the list back without that church and
 * leaves the page.
 */
package com.brimebex.adamclarkesbiblecommentary.view.nearbychurch

import androidx.compose.runtime.*
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.*
import com.brimebex.adamclarkesbiblecommentary.model.*
import com.brimebex.adamclarkesbiblecommentary.view.utils

/** The saved church at utils.selectedImagePosition, from the kept copy, with Remove. */
@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) {
    utils.homeScreenList = remember { mainActivity.savedChurches() }
    ChurchPage(mainActivity, navController, "Saved church", { "Remove" }) {
        mainActivity.writeList(SAVED_CHURCHES, utils.homeScreenList - it)
        navController.popBackStack()
    }
}
