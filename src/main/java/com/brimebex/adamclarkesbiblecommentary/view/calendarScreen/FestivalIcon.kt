package com.brimebex.adamclarkesbiblecommentary.view.calendarScreen

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * Same icon choice as festivalDayIcon but untinted, so the drawable keeps its own colours.
 */
@Composable
internal fun festivalIcon() {
    Image(
        // App type 2 has its own festival icon
        painter = painterResource(id = if (utils.APPTYPE == 2) R.drawable.quran_festival else R.drawable.festival),
        contentDescription = null,
        modifier = Modifier
    )
}
