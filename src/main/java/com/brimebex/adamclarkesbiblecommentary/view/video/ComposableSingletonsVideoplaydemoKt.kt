/*
 * Provides reusable composable lambdas for a video screen: a heart overlay for an
 * AnimatedVisibility block, two text labels for RowScope content slots, and a close icon on a
 * circular card. Each is stored once as an object property, so callers pass the same lambda
 * instance instead of building a new one each recomposition. Both labels read their string and the
 * regular font from app resources and take their size from getNonScaledSp.
 */
package com.brimebex.adamclarkesbiblecommentary.view.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.utils

object ComposableSingletonsVideoplaydemoKt {
  internal val favouriteHeart: @Composable (AnimatedVisibilityScope.() -> Unit) =
      @Composable {
          Icon(imageVector = Icons.Filled.Favorite, contentDescription = null, modifier =
              Modifier.size(size = 100.dp), tint = Color.White.copy(alpha = 0.9f))
      }

  /**
   * The RowScope receiver fits the content slot of Material buttons, and the font size is the
   * result of getNonScaledSp applied to utils.default_fontSize.
   */
  internal val reportText: @Composable (RowScope.() -> Unit) =
      @Composable {
          Text(text = stringResource(id = R.string.label_report), fontSize = getNonScaledSp(sp =
              utils.default_fontSize), fontFamily = FontFamily(Font(resId = R.font.regular)))
      }

  /**
   * Styling matches reportText exactly so the two labels look alike; only the string resource
   * differs.
   */
  internal val cancelText: @Composable (RowScope.() -> Unit) =
      @Composable {
          Text(text = stringResource(id = R.string.label_cancel), fontSize = getNonScaledSp(sp =
              utils.default_fontSize), fontFamily = FontFamily(Font(resId = R.font.regular)))
      }

  internal val closeIcon: @Composable () -> Unit = @Composable {
      // The 5 dp padding on every side keeps the white cross clear of the edge of the circle drawn
      // by closeButton.
      Icon(imageVector = Icons.Rounded.Close, contentDescription = "", modifier =
          Modifier.padding(all = 5.dp), tint = Color.White)
  }

  /**
   * A light gray circular Card sits behind closeIcon so its white cross stands out.
   */
  internal val closeButton: @Composable () -> Unit = @Composable {
      // closeIcon must stay declared above this line. Object properties initialize top-down, so
      // closeIcon is already set when this Card reads it. Reversing the order would pass null as
      // the content.
      Card(shape = CircleShape, backgroundColor = Color.LightGray, content = closeIcon)
  }
}
