/*
 * Composable image that uses ContentScale.FillBounds to stretch a drawable resource to exactly its
 * bounds, possibly distorting it, with no accessibility description.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.brimebex.adamclarkesbiblecommentary.R

internal val MiraclePrayerIcon: @Composable () -> Unit = {
    Image(painter = painterResource(id = R.drawable.themesixmiracle_prayer),contentDescription = null,contentScale = ContentScale.FillBounds)
}
