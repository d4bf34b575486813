/*
 * Shows the festival drawable with its opaque areas tinted to blackcolor.
 */
package com.brimebex.adamclarkesbiblecommentary.view.calendarScreen

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.view.utils

@Composable
internal fun festivalDayIcon() {
    // With a null content description, accessibility services skip this image; festivalIcon picks
    // the same drawable but leaves it untinted.
    Image(
        // App type 2 has its own festival icon
        painter = painterResource(id = if (utils.APPTYPE == 2) R.drawable.quran_festival else R.drawable.festival),
        contentDescription = null,
        modifier = Modifier,
        colorFilter = ColorFilter.tint(
            blackcolor
        )
    )
}
