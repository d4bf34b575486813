/*
 * Renders the calendar destination. It records this route and a back-handling tag in shared utils
 * fields and clears the calenderAppinfocall flag, and only then composes sample_calendar, so the
 * flag is false at the moment the calendar is called.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.calendarScreen.calenderAppinfocall
import com.brimebex.adamclarkesbiblecommentary.view.calendarScreen.sample_calendar
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * CalendarRoute — destination content inside SetUpNavigation:
 *   - utils.readingplanScreenHandler = Screen.CalendarScreen.route
 *   - utils.screenBackCondition = "CalendarScreen"
 *   - calenderAppinfocall = false
 *   - call sample_calendar(...)
 */
internal class CalendarRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetBackStackEntry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.CalendarScreen.route
        utils.screenBackCondition = "CalendarScreen"
        // Because this runs on each recomposition, a true value left in the flag by earlier code
        // is reset to false whenever this destination redraws.
        calenderAppinfocall = false
        sample_calendar(
            mainActivity = mainActivity,
            navController = navController,
        )
    }
}
