/*
 * Holds two composable lambdas, each drawing the previous drawable as a white Icon with a
 * one-space content description.
 */
package com.brimebex.adamclarkesbiblecommentary.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.brimebex.adamclarkesbiblecommentary.R

internal object ComposableSingletons_Description_pageKt {
  /**
   * Declared as var, so the lambda can be reassigned; the space string is still passed to
   * accessibility services, unlike null.
   */
  internal var backIcon: @Composable () -> Unit = @Composable {
    // The bare Modifier companion adds no size, padding or click handling.
    Icon(painter = painterResource(id = R.drawable.previous), contentDescription = " ", modifier = Modifier, tint = Color.White)
  }
  /**
   * Draws the same white previous icon as backIcon.
   */
  internal var closeWebPageIcon: @Composable () -> Unit = @Composable {
    Icon(painter = painterResource(id = R.drawable.previous), contentDescription = " ", modifier = Modifier, tint = Color.White)
  }
}
