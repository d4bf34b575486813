/*
 * Opens the donation web page under a top bar titled "Donate".
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development

/**
 * mainActivity is not used.
 */
@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {
    WebPage(navController, "Donate", Development().getDontationUrl())
}
