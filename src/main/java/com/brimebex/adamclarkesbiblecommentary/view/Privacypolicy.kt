/*
 * Shows the privacy policy page through WebPage, titled "Privacy policy".
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) {
    // An APPTYPE of 2 takes the getGuranPrivacyPolicy address, and any other value takes
    // getBiblePrivacyPolicy.
    WebPage(navController, "Privacy policy", Development().run { if (utils.APPTYPE == 2) getGuranPrivacyPolicy() else getBiblePrivacyPolicy() })
}
