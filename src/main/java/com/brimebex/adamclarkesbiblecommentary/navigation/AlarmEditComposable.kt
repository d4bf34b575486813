/*
 * Graph entry that draws the alarm edit screen with the activity and controller given at
 * construction. Unlike the reading-plan entries, it writes none of the shared utils fields.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.AlarmScreens.AlarmEditScreen

internal class AlarmEditComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AlarmEditScreen(mainActivity = mainActivity, navController = navController)
    }
}
