package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic.CopyrightWebview

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal class CopyrightWebviewComposable(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) : Lambda<Unit>(4),
    Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        composableScope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer?, changed: Int
    ) {
        // Nothing is traced unless a trace is already in progress.
        if (isTraceInProgress()) {
            traceEventStart(
                -667799945,
                changed,
                -1,
                "com.brimebex.adamclarkesbiblecommentary.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:1083)"
            )
        }
        // If the entry has no arguments or no music_id key, toString yields the text "null", and
        // that text is what the screen receives.
        val musicId = it.arguments?.getString("music_id").toString()
        CopyrightWebview(mainActivity, navController, musicId, composer, 72)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
