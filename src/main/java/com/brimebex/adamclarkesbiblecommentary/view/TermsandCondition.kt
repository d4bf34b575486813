/*
 * Shows the terms and conditions page through WebPage, titled "Terms and conditions".
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) {
    // An APPTYPE of 2 takes the getGuranTermsCondition address, and any other value takes
    // getBibleTermsCondition.
    WebPage(navController, "Terms and conditions", Development().run { if (utils.APPTYPE == 2) getGuranTermsCondition() else getBibleTermsCondition() })
}
