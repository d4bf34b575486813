/*
 * Wraps biblestory_mylibrary as the body of a navigation destination. The activity and controller
 * are captured when the lambda is built, and the NavBackStackEntry passed in at display time is
 * not used.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.bible_story.biblestory_mylibrary

internal fun BibleStoryMyLibraryScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    biblestory_mylibrary(mainActivity, navController)
}
