package com.brimebex.adamclarkesbiblecommentary.view.texttospeech

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Each click flips the caller's flag between true and false; the caller owns that state.
 */
@Composable
fun TexttospeechVisibleIconButton(visible: MutableState<Boolean>) {
    // The click handler is created once and kept across recompositions
    val onClick = remember { { visible.value = !visible.value } }
    IconButton(onClick = onClick) { TexttospeechVisibleIcon() }
}
