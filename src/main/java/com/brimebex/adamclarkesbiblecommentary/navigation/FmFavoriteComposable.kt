/*
 * Serves as the content of the FMfavorite navigation destination. invoke receives the scope, back
 * stack entry, Composer and change flags from the host and composes FMfavorite with the stored
 * activity and controller, bracketed by trace events when a trace is running.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.FM.FMfavorite

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class FmFavoriteComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) : Lambda<Unit>(4),
    Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * The four parameters follow Function4's order: scope, back stack entry, Composer, change
     * flags.
     */
    override fun invoke(
        composableScope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                954610271,
                changed,
                -1,
                "com.brimebex.adamclarkesbiblecommentary.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1068)"
            )
        }
        // The caller's Composer is passed straight through, so the screen composes within the
        // caller's composition.
        FMfavorite(mainActivity, navController, composer, 72)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
