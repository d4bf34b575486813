/*
 * Composable that draws a drawable resource with ContentScale.FillBounds, which stretches it to
 * its bounds without keeping the aspect ratio; the null contentDescription marks it as decorative.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.brimebex.adamclarkesbiblecommentary.R

internal val MenuRingIcon: @Composable () -> Unit = {
    Image(painterResource(id = R.drawable.menuscreenring), contentDescription = null, modifier = Modifier, contentScale = ContentScale.FillBounds)
}
