package com.brimebex.adamclarkesbiblecommentary.view.loginscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.brimebex.adamclarkesbiblecommentary.view.subscription.SharedTextComponent

internal object ComposableSingletonsLoginandSignUpNewDesignKt8 {
  /**
   * The RowScope receiver means it can only run inside a Row-scoped slot, such as button content.
   */
  internal val lambda_8: @Composable RowScope.() -> Unit = {
      SharedTextComponent(text = "cancel")
  }
}
