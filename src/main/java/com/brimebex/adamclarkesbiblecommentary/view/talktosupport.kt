/*
 * Support page shown in WebPage, with the calling screen type added as a query parameter.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development

@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController, screentype: String) {
    // A screentype of "home" yields the support URL followed by "?type=home".
    WebPage(navController, "Talk to support", Development().getTalktoSupport() + "?type=" + screentype)
}
