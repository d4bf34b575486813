/*
 * Draws the white label_Close text in the regular font, sized exactly as saveChangesLabel.
 */
package com.brimebex.adamclarkesbiblecommentary.view.calendarScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * The RowScope receiver is never used, but it means this can only be called inside a Row.
 */
@Composable
internal fun RowScope.closeLabel() {
    // The size is utils.default_fontSize passed through getNonScaledSp, read again on each
    // recomposition.
    Text(
        stringResource(R.string.label_Close),
        color = Color.White,
        fontSize = getNonScaledSp(utils.default_fontSize),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
