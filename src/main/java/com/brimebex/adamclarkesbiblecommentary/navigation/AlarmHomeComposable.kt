/*
 * Graph entry that draws the alarm home screen with the activity and controller given at
 * construction. Unlike the reading-plan entries, it leaves the shared utils fields untouched.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.AlarmScreens.AlarmHomeScreen

internal class AlarmHomeComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AlarmHomeScreen(mainActivity = mainActivity, navController = navController)
    }
}
