/*
 * Exposes NotificationHistory as a navigation destination. Invoking it composes that screen with
 * the activity and NavHostController stored at construction, and the animation scope and
 * back-stack entry are ignored.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.NotificationHistory

class NotificationHistoryScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Recomposition re-invokes this call with the same two stored objects.
        NotificationHistory(mainActivity, navController)
    }
}
