/*
 * Draws a white left-arrow top-bar icon that pops the navigation back stack when tapped, with no
 * ripple shown.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController

import com.brimebex.adamclarkesbiblecommentary.view.home.noRippleClickable

@Composable

fun BackIconContent(navController: NavHostController) {
    // The null content description gives accessibility services no label, the size is read from
    // utils.iconfortopbar as dp, and popBackStack's result is ignored, so a tap with nothing to
    // pop changes nothing.
    Icon(
        Icons.Default.KeyboardArrowLeft,
        null,
        Modifier
            .size(Dp(utils.iconfortopbar))
            .noRippleClickable { navController.popBackStack() },
        tint = Color.White
    )
}
