/*
 * Shows the selected church's URL as tappable text in a white message bubble. The text comes from
 * utils.homeScreenList at utils.selectedImagePosition, which is state shared with other code, so
 * that position must index a valid entry before this composes. A tap copies the URL into
 * utils.homeChurchUrl and then sets webviewClicked to true.
 */
package com.brimebex.adamclarkesbiblecommentary.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimebex.adamclarkesbiblecommentary.view.MessageBubble
import com.brimebex.adamclarkesbiblecommentary.view.utils

class ChurchUrlBubble(private val isDark: Boolean) {
    @Composable
    operator fun BoxScope.invoke(modifier: Modifier) {
        MessageBubble(
            modifier = modifier,
            color = Color.White,
            content =  {
                Text(
                    text = utils.homeScreenList[utils.selectedImagePosition].church_url,
                    modifier = Modifier
                        .clickable {
                            // The URL is written before the flag, so homeChurchUrl already holds
                            // it when webviewClicked changes.
                            utils.homeChurchUrl = utils.homeScreenList[utils.selectedImagePosition].church_url
                            webviewClicked.value = true
                        }
                        .padding(8.dp),
                    color = if (isDark) Color.White else Color.Black
                )
            },
        )
    }
}
