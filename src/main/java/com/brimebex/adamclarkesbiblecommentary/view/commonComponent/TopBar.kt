/*
 * Holds the shared bar colour and font, plus the top bar and tappable text row used by the
 * screens. Sizes come from utils through getNonScaledSp, so they do not follow the system font
 * scale.
 */
package com.brimebex.adamclarkesbiblecommentary.view.commonComponent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.BackIconContent
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * ARGB with alpha 0xFF, so the bar is fully opaque.
 */
val barColor = Color(0xFF1B3A57)
/**
 * One FontFamily shared by the screens, built once from R.font.regular.
 */
val regularFont = FontFamily(Font(R.font.regular))

/** The screens' top bar: the back arrow, the title in white on a dark bar, then the actions. */
@Composable
fun TopBar(
    navController: NavHostController,
    title: String,
    back: @Composable () -> Unit = { BackIconContent(navController) },
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The padding is applied after the background, so the dark colour fills the 8dp margin as
    // well.
    Row(Modifier.fillMaxWidth().background(barColor).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // By default this is the back icon for navController. Passing {} drops it.
        back()
        // weight(1f) gives the title all the width left over, which pushes the actions to the
        // right edge.
        Text(title, Modifier.weight(1f).padding(start = 8.dp), Color.White,
            getNonScaledSp(utils.size18), fontFamily = regularFont)
        actions()
    }
}

/** A row of text that does something when tapped. */
@Composable
fun Item(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded area responds to taps, not just the
    // text.
    Text(text, modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), fontFamily = regularFont,
        fontSize = getNonScaledSp(utils.default_fontSize))
}
