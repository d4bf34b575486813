/*
 * Composable background that draws a drawable resource stretched with ContentScale.FillBounds to
 * exactly its bounds; the aspect ratio is not kept, and it has no description.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.brimebex.adamclarkesbiblecommentary.R

internal val NewTestamentBackground: @Composable () -> Unit = {
    Image(painter = painterResource(id = R.drawable.n_newtestament), contentDescription = null, contentScale = ContentScale.FillBounds)
}
