/*
 * Graph entry that draws the privacy and terms settings screen with the activity and controller
 * given at construction. It leaves the shared utils fields untouched.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.settingMenuprivacyandterms

internal class SettingMenuPrivacyAndTermsComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        settingMenuprivacyandterms(mainActivity,navController)
    }
}
