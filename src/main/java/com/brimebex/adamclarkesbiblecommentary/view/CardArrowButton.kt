package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.runtime.Composable

import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.NoRippleEffectIconButton

/**
 * The arrow button shows CardArrowIcon and ignores taps.
 */
internal val CardArrowButton: @Composable () -> Unit = {
    NoRippleEffectIconButton(CardArrowClick) { CardArrowIcon() }
}
