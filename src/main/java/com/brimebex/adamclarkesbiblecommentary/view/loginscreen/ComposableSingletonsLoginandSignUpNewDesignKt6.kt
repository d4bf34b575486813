package com.brimebex.adamclarkesbiblecommentary.view.loginscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsLoginandSignUpNewDesignKt6 {
  // Shows the given content, or a 45dp spacer when there is none.
  internal val lambda_6: @Composable ((@Composable () -> Unit)?) -> Unit = {
      if (it != null) {
          it()
      } else {
          // A null slot still takes up 45dp instead of collapsing, so the gap holds whether or not
          // content is passed.
          Spacer(modifier = Modifier.height(45.dp))
      }
  }
}
