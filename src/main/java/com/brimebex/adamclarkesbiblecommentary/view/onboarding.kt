/*
 * Steps through three fixed intro texts one at a time. The button on the last page records in
 * preferences that onboarding is done and replaces this screen with home.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.prefs
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.homeRoute
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont

/**
 * The number of pages follows this list: page runs from 0 to pages.lastIndex.
 */
private val pages = listOf(
    "Read the Bible chapter by chapter with its commentary.",
    "A verse for every day, reading plans, stories and prayers.",
    "Keep your bookmarks, notes and favourites in your library."
)

@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    // This uses plain remember, so a configuration change such as rotation restarts at the first
    // page.
    var page by remember { mutableStateOf(0) }
    val last = page == pages.lastIndex
    Column {
        TopBar(navController, "Welcome", back = {})
        Text(pages[page], Modifier.padding(16.dp), fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))
        Button({
            if (!last) page++ else {
                // The "onboarded" flag is written with apply, which saves asynchronously, before
                // navigating.
                mainActivity.prefs().edit().putBoolean("onboarded", true).apply()
                // popUpTo with inclusive removes the onboarding route itself from the back stack,
                // so back from home does not return here.
                navController.navigate(homeRoute()) { popUpTo(Screen.onboard.route) { inclusive = true } }
            }
        }, Modifier.padding(16.dp)) { Text(if (last) "Continue" else "Next", fontFamily = regularFont) }
    }
}
