package com.brimebex.adamclarkesbiblecommentary.view.loginscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each val here is built once with the object, then reused by every caller rather than recreated
 * per composition.
 */
internal object ComposableSingletonsLoginandSignUpNewDesignKt5 {
  // Shows the given content, or a 20dp spacer when there is none.
  internal val lambda_5: @Composable ((@Composable () -> Unit)?) -> Unit = {
      if (it != null) {
          it()
      } else {
          // The 20dp fallback differs from 25dp in lambda_4 and 45dp in lambda_6; keep each
          // matched to its slot.
          Spacer(modifier = Modifier.height(20.dp))
      }
  }
}
