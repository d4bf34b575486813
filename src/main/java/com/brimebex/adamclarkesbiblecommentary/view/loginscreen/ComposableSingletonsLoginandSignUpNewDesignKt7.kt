package com.brimebex.adamclarkesbiblecommentary.view.loginscreen

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsLoginandSignUpNewDesignKt7 {
  /**
   * Null contentDescription treats this close icon as decorative, so accessibility services do not
   * announce it.
   */
  internal val lambda_7: @Composable () -> Unit = {
      Icon(imageVector = Icons.Rounded.Close, contentDescription = null, tint = Color.White)
  }
}
