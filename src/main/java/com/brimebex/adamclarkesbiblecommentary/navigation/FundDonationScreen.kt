/*
 * Adapts fundDonation into a destination that is invoked with a scope and a back-stack entry, and
 * forwards the activity and NavHostController captured at construction.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.fundDonation

class FundDonationScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Both objects are forwarded unchanged on every composition, and route arguments in
        // backStackEntry are not consulted.
        fundDonation(mainActivity, navController)
    }
}
