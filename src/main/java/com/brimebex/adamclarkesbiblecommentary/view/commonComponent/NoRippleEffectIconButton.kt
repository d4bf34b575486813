/*
 * Gives a 48dp touch target that handles taps without showing a ripple.
 */
package com.brimebex.adamclarkesbiblecommentary.view.commonComponent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimebex.adamclarkesbiblecommentary.view.home.noRippleClickable

/** An icon button without the ripple. */
@Composable
fun NoRippleEffectIconButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    // The click modifier is on the whole 48dp Box, so taps anywhere in it count, and the content
    // is centred inside.
    Box(Modifier.size(48.dp).noRippleClickable(onClick), contentAlignment = Alignment.Center) { content() }
}
