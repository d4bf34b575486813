package com.brimebex.adamclarkesbiblecommentary.view.calendarScreen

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
 * Light-gray title hint text. If default_fontSize is 20, theme 8 passes 15 to getNonScaledSp and
 * other themes pass 20. Keep this in step with noteTitlePlaceholder.
 */
@Composable
internal fun noteTitleLabel() {
    Text(
        stringResource(R.string.label_type_your_tittle_here),
        color = Color.LightGray,
        // Theme 8 uses a smaller hint font
        fontSize = if (utils.APPTHEME == 8) getNonScaledSp(utils.default_fontSize - 5) else getNonScaledSp(utils.default_fontSize),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
