package com.brimebex.adamclarkesbiblecommentary.view.loginscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.brimebex.adamclarkesbiblecommentary.view.subscription.SharedTextComponent

internal object ComposableSingletonsLoginandSignUpNewDesignKt9 {
  /**
   * Only this label sets textcolor; the cancel label keeps whatever SharedTextComponent uses by
   * default.
   */
  internal val lambda_9: @Composable RowScope.() -> Unit = {
      SharedTextComponent(text = "continue", textcolor = Color.White)
  }
}
