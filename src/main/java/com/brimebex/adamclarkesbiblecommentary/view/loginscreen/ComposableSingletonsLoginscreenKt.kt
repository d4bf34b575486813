/*
 * Holds the login screen's fixed pieces of UI as composable lambdas in one object, so each is
 * built once and reused wherever it is shown. Every piece draws in white, and the text uses the
 * app's regular font.
 */
package com.brimebex.adamclarkesbiblecommentary.view.loginscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.view.utils

internal object ComposableSingletonsLoginscreenKt {
  /**
   * Sized in dp from utils.iconfortopbar; the description names the arrow for screen readers.
   */
  internal val backArrow: @Composable () -> Unit = {
      Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription =
          "back arrow", modifier = Modifier.size(utils.iconfortopbar.dp), tint = Color.White)
  }

  internal val typeHerePlaceholder: @Composable () -> Unit = {
      Text(text = "Type here...", color = Color.White, fontFamily = FontFamily(Font(R.font.regular)))
  }

  /**
   * The RowScope receiver lets this be passed where Row content is expected, such as a button's
   * content.
   */
  internal val deleteAccountText: @Composable RowScope.() -> Unit = {
      Text(text = "Delete Account", modifier = Modifier, color = Color.White, fontFamily =
          FontFamily(Font(R.font.regular)))
  }
}
