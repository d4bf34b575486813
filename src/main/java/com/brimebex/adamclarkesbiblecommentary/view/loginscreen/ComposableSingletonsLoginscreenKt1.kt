package com.brimebex.adamclarkesbiblecommentary.view.loginscreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.brimebex.adamclarkesbiblecommentary.view.utils

internal object ComposableSingletonsLoginscreenKt1 {
  /**
   * Size follows utils.iconfortopbar in dp; unlike the other icons here, it gives screen readers a
   * description.
   */
  internal val lambda_1: @Composable () -> Unit = {
      Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription =
          "back arrow", modifier = Modifier.size(utils.iconfortopbar.dp), tint = Color.White)
  }
}
