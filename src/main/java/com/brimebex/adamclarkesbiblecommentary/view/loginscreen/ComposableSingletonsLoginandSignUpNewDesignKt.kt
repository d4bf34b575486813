package com.brimebex.adamclarkesbiblecommentary.view.loginscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.view.subscription.SharedTextComponent

object ComposableSingletonsLoginandSignUpNewDesignKt {
  internal val lambda_1: @Composable ColumnScope.() -> Unit = {
      SharedTextComponent(text = "forgot password")
  }

  /**
   * Null contentDescription keeps screen readers from announcing the Google logo as a separate
   * element.
   */
  internal val lambda_2: @Composable () -> Unit = {
      Icon(painter = painterResource(R.drawable.google_logo), tint = Color.White, contentDescription = null)
  }

  internal val lambda_3: @Composable RowScope.() -> Unit = {
      SharedTextComponent(text = "sign in with google")
  }

  // Shows the given content, or a 25dp spacer when there is none.
  internal val lambda_4: @Composable ((@Composable () -> Unit)?) -> Unit = {
      if (it != null) {
          it()
      } else {
          // Fallback gap is 25dp here, against 20dp in lambda_5 and 45dp in lambda_6.
          Spacer(modifier = Modifier.height(25.dp))
      }
  }

  /**
   * lambda_5 to lambda_9 only forward to the numbered objects, so change their content there, not
   * here.
   */
  internal val lambda_5: @Composable ((@Composable () -> Unit)?) -> Unit =
      ComposableSingletonsLoginandSignUpNewDesignKt5.lambda_5

  internal val lambda_6: @Composable ((@Composable () -> Unit)?) -> Unit =
      ComposableSingletonsLoginandSignUpNewDesignKt6.lambda_6

  internal val lambda_7: @Composable () -> Unit =
      ComposableSingletonsLoginandSignUpNewDesignKt7.lambda_7

  internal val lambda_8: @Composable RowScope.() -> Unit =
      ComposableSingletonsLoginandSignUpNewDesignKt8.lambda_8

  internal val lambda_9: @Composable RowScope.() -> Unit =
      ComposableSingletonsLoginandSignUpNewDesignKt9.lambda_9
}
