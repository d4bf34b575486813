/*
 * Splash screen showing the app name in white on barColor, then moving on once after a fixed
 * delay. The destination depends on the "onboarded" preference.
 */
package com.brimebex.adamclarkesbiblecommentary.view.splashscreens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.commonUI.prefs
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.homeRoute
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.barColor
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import kotlinx.coroutines.delay

/** The splash: the app's name, then onboarding on the first run and home after that. */
@Composable
fun AnimationScreen(navHostController: NavHostController, mainActivity: MainActivity) {
    Box(Modifier.fillMaxSize().background(barColor), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.app_name), color = Color.White, fontSize = getNonScaledSp(28), fontFamily = regularFont)
    }
    // Keyed on Unit, the effect starts once when the screen enters composition, not on each
    // recomposition, so only one navigation is made.
    LaunchedEffect(Unit) {
        delay(1500)
        // A missing key reads as false, so a first run goes to onboarding; only a stored true
        // leads to homeRoute().
        val next = if (mainActivity.prefs().getBoolean("onboarded", false)) homeRoute() else Screen.onboard.route
        // Popping up to the splash route inclusively removes it from the back stack, so Back from
        // the next screen does not return here.
        navHostController.navigate(next) { popUpTo(Screen.splash.route) { inclusive = true } }
    }
}
