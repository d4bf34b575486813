/*
 * Holds a composable lambda that draws the Material right-pointing arrow icon; the null
 * contentDescription makes accessibility services treat it as decorative.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable

internal val CardArrowIcon: @Composable () -> Unit = {
    Icon(Icons.Default.KeyboardArrowRight,contentDescription = null)
}
