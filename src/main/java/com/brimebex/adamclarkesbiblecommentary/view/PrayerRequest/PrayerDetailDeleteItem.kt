/*
 * Supplies a fixed-content row fragment that draws a black delete icon followed by a "Delete"
 * label in the regular font. It takes no input and keeps no state, so its appearance is constant.
 */
package com.brimebex.adamclarkesbiblecommentary.view.PrayerRequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.nonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * Since the receiver is RowScope, this lambda must be called from within a Row-style slot. Inside
 * that slot the icon comes first and the text follows, offset by 5 dp of start padding. The icon
 * measures utils.size18 dp, and the text uses utils.size14 through nonScaledSp.
 */
internal val PrayerDetailDeleteItem: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.alarm_deleteicon),
        contentDescription = "",
        modifier = Modifier.size(utils.size18.dp),
        tint = Color.Black
    )
    Text(
        text = "Delete",
        modifier = Modifier.padding(start = 5.dp),
        color = Color.Black,
        fontFamily = FontFamily(
            Font(resId = R.font.regular)
        ),
        fontSize = utils.size14.nonScaledSp
    )
}
