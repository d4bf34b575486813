/*
 * Covers onboarding, theme choice, the main and side menus, and the theme six home screen. Results
 * are read from the nav controller's current route and arguments and from the app's prefs.
 * utils.APPTHEME is global, so tests set it to 1 first and put it back afterwards.
 */
package com.brimebex.adamclarkesbiblecommentary

import android.content.Intent
import androidx.compose.ui.test.performClick
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import com.brimebex.adamclarkesbiblecommentary.commonUI.prefs
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenusTest : AppTest() {
    /**
     * Route pattern of the current destination, compared against Screen routes.
     */
    private fun route() = activity.navController.currentDestination?.route
    private fun arg(name: String) = activity.navController.currentBackStackEntry?.arguments?.getString(name)

    @Test fun onboardingEndsAtHomeAndIsRecorded() {
        utils.APPTHEME = 1
        go(Screen.onboard.route)
        // Two Next taps then Continue finish onboarding, which must land on home and record
        // onboarded in prefs.
        tap("Next"); tap("Next"); tap("Continue")
        assertEquals(Screen.home.route, route())
        assertTrue(activity.prefs().getBoolean("onboarded", false))
    }

    @Test fun chosenThemeIsKeptAndOpensItsHome() {
        utils.APPTHEME = 1
        go(Screen.themeschange.route)
        // The current theme is marked with a check after its name.
        see("Theme 1 ✓")
        tap("Theme 6")
        // Choosing theme 6 must store 6 under theme and open that theme's home.
        assertEquals(6, activity.prefs().getInt("theme", 0))
        assertEquals(Screen.themesixhomeScreen.route, route())
        // APPTHEME is reset before recreating so the assertion proves it was read back from prefs,
        // not left over.
        utils.APPTHEME = 1
        rule.activityRule.scenario.recreate()
        assertEquals(6, utils.APPTHEME)
        utils.APPTHEME = 1
    }

    @Test fun menuOpensSections() {
        go(Screen.home.with("null", "null", "null", "null"))
        tap("Close")
        rule.onNodeWithContentDescription("Menu").performClick()
        tap("Quotes")
        assertEquals(Screen.quotes.route, route())
        go(Screen.menu.route)
        // Settings in the menu must lead to the side menu screen.
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.waitForIdle()
        assertEquals(Screen.hambarMenuScreen.route, route())
    }

    @Test fun sideMenuFiltersByName() {
        go(Screen.hambarMenuScreen.route)
        // Search keeps entries whose names contain the text regardless of case: don keeps Donate
        // but hides Themes, and zzz matches nothing.
        type("Search", "don")
        assertEquals(0, rule.onAllNodesWithText("Themes").fetchSemanticsNodes().size)
        tap("Donate")
        assertEquals(Screen.fundDonation.route, route())
        go(Screen.hambarMenuScreen.route)
        type("Search", "zzz")
        see("Nothing matches")
    }

    @Test fun themeSixHomeCardsAndVerseShare() {
        go(Screen.themesixhomeScreen.route)
        tap("Miracle prayers")
        assertEquals(Screen.miracelHome.route, route())
        go(Screen.themesixhomeScreen.route)
        tap("New Testament")
        // The New Testament card must open the chapter view at Matthew 1, read from the route
        // arguments.
        assertEquals("Matthew", arg("bookname"))
        assertEquals("1", arg("chap"))
        go(Screen.themesixhomeScreen.route)
        tap("Verse of the day")
        // Share then Share now must send the verse as ACTION_SEND in a chooser, with a colon in
        // the text as in a chapter:verse reference.
        tap("Share")
        tap("Share now")
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(":"))
    }
}
