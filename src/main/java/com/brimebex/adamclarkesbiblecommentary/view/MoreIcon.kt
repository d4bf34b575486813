/*
 * Composable icon from a drawable resource, rotated 90 degrees clockwise and tinted white, so the
 * drawable's own colors are replaced by white.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.brimebex.adamclarkesbiblecommentary.R

/**
 * The rotate modifier only changes drawing, so the icon keeps its unrotated layout size.
 */
internal val MoreIcon: @Composable () -> Unit = {
    Icon(painterResource(id = R.drawable.more),contentDescription = null, modifier = Modifier.rotate(90f), tint = Color.White)
}
