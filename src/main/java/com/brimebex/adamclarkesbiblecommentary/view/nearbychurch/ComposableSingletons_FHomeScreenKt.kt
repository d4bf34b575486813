/*
 * Supplies a white share icon with no content description, as a stored lambda and as the object's
 * invoke operator.
 */
package com.brimebex.adamclarkesbiblecommentary.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.brimebex.adamclarkesbiblecommentary.R

internal object ComposableSingletons_FHomeScreenKt {
  /**
   * Calls the object's own invoke, so both paths draw the same Icon.
   */
  internal var shareIcon: @Composable () -> Unit = @Composable { invoke() }
  @Composable
  operator fun invoke() {
    Icon(painter = painterResource(id = R.drawable.share), contentDescription = null, tint = Color.White)
  }
}
