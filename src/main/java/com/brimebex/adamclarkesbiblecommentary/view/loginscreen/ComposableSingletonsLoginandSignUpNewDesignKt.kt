package com.brimebex.adamclarkesbiblecommentary.view.loginscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.view.subscription.SharedTextComponent

/**
 * Each val here is built once with the object, then reused by every caller rather than recreated
 * per composition.
 */
object ComposableSingletonsLoginandSignUpNewDesignKt {
  internal val forgotPasswordText: @Composable ColumnScope.() -> Unit = {
      SharedTextComponent(text = "forgot password")
  }

  /**
   * Null contentDescription keeps screen readers from announcing the Google logo as a separate
   * element.
   */
  internal val googleLogo: @Composable () -> Unit = {
      Icon(painter = painterResource(R.drawable.google_logo), tint = Color.White, contentDescription = null)
  }

  internal val signInWithGoogleText: @Composable RowScope.() -> Unit = {
      SharedTextComponent(text = "sign in with google")
  }

  // Shows the given content, or a 25dp spacer when there is none.
  internal val contentOrGap25: @Composable ((@Composable () -> Unit)?) -> Unit = {
      if (it != null) {
          it()
      } else {
          // Fallback gap is 25dp here, against 20dp in contentOrGap20 and 45dp in contentOrGap45.
          Spacer(modifier = Modifier.height(25.dp))
      }
  }

  // Shows the given content, or a 20dp spacer when there is none.
  internal val contentOrGap20: @Composable ((@Composable () -> Unit)?) -> Unit = {
      if (it != null) {
          it()
      } else {
          // The 20dp fallback differs from 25dp in contentOrGap25 and 45dp in contentOrGap45; keep
          // each matched to its slot.
          Spacer(modifier = Modifier.height(20.dp))
      }
  }

  // Shows the given content, or a 45dp spacer when there is none.
  internal val contentOrGap45: @Composable ((@Composable () -> Unit)?) -> Unit = {
      if (it != null) {
          it()
      } else {
          // A null slot still takes up 45dp instead of collapsing, so the gap holds whether or not
          // content is passed.
          Spacer(modifier = Modifier.height(45.dp))
      }
  }

  /**
   * Null contentDescription treats this close icon as decorative, so accessibility services do not
   * announce it.
   */
  internal val closeIcon: @Composable () -> Unit = {
      Icon(imageVector = Icons.Rounded.Close, contentDescription = null, tint = Color.White)
  }

  /**
   * The RowScope receiver means it can only run inside a Row-scoped slot, such as button content.
   */
  internal val cancelText: @Composable RowScope.() -> Unit = {
      SharedTextComponent(text = "cancel")
  }

  /**
   * Only this label sets textcolor; the cancel label keeps whatever SharedTextComponent uses by
   * default.
   */
  internal val continueText: @Composable RowScope.() -> Unit = {
      SharedTextComponent(text = "continue", textcolor = Color.White)
  }
}
