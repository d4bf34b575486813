/*
 * Text used for every label on the subscription screen, fixing the font family to regularFont and
 * the size to utils.default_fontSize.
 */
package com.brimebex.adamclarkesbiblecommentary.view.subscription

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import com.brimebex.adamclarkesbiblecommentary.view.utils

/** A label in the app's font and size. */
@Composable
fun SharedTextComponent(text: String, textcolor: Color = Color.Black) {
    // Black unless a color is passed, as the white Subscribe button label does.
    Text(text, color = textcolor, fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))
}
