package com.brimebex.adamclarkesbiblecommentary.view.texttospeech

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The icon of the button that shows or hides the reading controls. */
@Composable
fun TexttospeechVisibleIcon() {
    Icon(Icons.Filled.RecordVoiceOver, contentDescription = "Read aloud", tint = Color.White)
}
