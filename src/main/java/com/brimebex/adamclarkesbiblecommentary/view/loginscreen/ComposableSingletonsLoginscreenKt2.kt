package com.brimebex.adamclarkesbiblecommentary.view.loginscreen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.brimebex.adamclarkesbiblecommentary.R

internal object ComposableSingletonsLoginscreenKt2 {
  /**
   * Sets R.font.regular directly rather than taking the theme font, like the Delete Account label
   * does.
   */
  internal val lambda_2: @Composable () -> Unit = {
      Text(text = "Type here...", color = Color.White, fontFamily = FontFamily(Font(R.font.regular)))
  }
}
