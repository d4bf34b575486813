/*
 * Holds one prebuilt composable lambda in an object, so every caller reuses the same instance,
 * that draws a large, mostly opaque white filled heart.
 */
package com.brimebex.adamclarkesbiblecommentary.view.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsFavvideoplaydemoKt {
  /**
   * The AnimatedVisibilityScope receiver lets this be passed straight as AnimatedVisibility
   * content, and a null contentDescription marks the heart as decorative.
   */
  internal val favouriteHeart: @Composable (AnimatedVisibilityScope.() -> Unit) =
      @Composable {
          Icon(imageVector = Icons.Filled.Favorite, contentDescription = null, modifier =
              Modifier.size(size = 100.dp), tint = Color.White.copy(alpha = 0.9f))
      }
}
