/*
 * Composable background image; ContentScale.Crop scales the drawable uniformly until it fills its
 * bounds and clips any overflow, keeping the aspect ratio.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.brimebex.adamclarkesbiblecommentary.R

internal val MiraclePrayerBackground: @Composable () -> Unit = {
    Image(painterResource(R.drawable.miracleprayerbackgorund),contentDescription = null,contentScale = ContentScale.Crop)
}
