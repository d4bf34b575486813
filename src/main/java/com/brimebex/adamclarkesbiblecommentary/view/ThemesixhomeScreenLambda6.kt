package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.runtime.Composable

import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.NoRippleEffectIconButton

/**
 * The arrow button shows ThemesixhomeScreenLambda5 and ignores taps.
 */
internal val ThemesixhomeScreenLambda6: @Composable () -> Unit = {
    NoRippleEffectIconButton(ThemesixhomeScreenLambda6Lambda1) { ThemesixhomeScreenLambda5() }
}
