/*
 * Ties the request view destination to the Requestview composable, forwarding the activity and
 * navigation controller that the screen object holds.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.PrayerRequest.Requestview
import kotlin.jvm.internal.Lambda

internal class RequestViewScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda<Unit>(4) {
    /**
     * Nothing from the back stack entry is read, so this destination takes no route arguments.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        Requestview(mainActivity, navController)
    }
}
