/*
 * Settings submenu titled "Privacy and terms" with two items, each navigating by route to its own
 * screen: the privacy policy and the terms and conditions.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "Privacy and terms")
        // Each item only navigates; the pages are drawn by the screens those routes lead to.
        Item("Privacy policy") { navController.navigate(Screen.privacy.route) }
        Item("Terms and conditions") { navController.navigate(Screen.termsandCondition.route) }
    }
}
