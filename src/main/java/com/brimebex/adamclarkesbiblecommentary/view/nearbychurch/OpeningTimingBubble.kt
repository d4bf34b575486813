/*
 * Puts the opening-times content for the selected church inside a white message bubble. The
 * selected position, the activity and the theme flag go straight to openingTimingDealiedScreen,
 * which draws the content. This class only supplies the bubble and the caller's modifier.
 */
package com.brimebex.adamclarkesbiblecommentary.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.MessageBubble
import com.brimebex.adamclarkesbiblecommentary.view.utils

class OpeningTimingBubble(private val mainActivity: MainActivity, private val isDark: Boolean) {
    @Composable
    operator fun BoxScope.invoke(modifier: Modifier) {
        MessageBubble(
            modifier = modifier,
            color = Color.White,
            content = {
                openingTimingDealiedScreen(
                    utils.selectedImagePosition,
                    mainActivity,
                    isDark
                )
            },
        )
    }
}
