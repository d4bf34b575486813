package com.brimebex.adamclarkesbiblecommentary.view.loginscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.brimebex.adamclarkesbiblecommentary.R

internal object ComposableSingletonsLoginscreenKt3 {
  /**
   * The bare Modifier adds no padding or size, so the enclosing Row alone decides where this label
   * sits.
   */
  internal val lambda_3: @Composable RowScope.() -> Unit = {
      Text(text = "Delete Account", modifier = Modifier, color = Color.White, fontFamily =
          FontFamily(Font(R.font.regular)))
  }
}
