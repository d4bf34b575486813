/*
 * Shows a church landline number as tappable text inside a white message bubble, drawn within the
 * caller's BoxScope. Calling the instance as a BoxScope extension wraps the text in MessageBubble,
 * and a tap hands the number and activity to openLandline. The text is white when isDark is set
 * and black otherwise.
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
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.MessageBubble

/**
 * The number, theme flag and activity are fixed at construction and read again on each
 * recomposition.
 */
class ChurchLandlineBubble(private val landline: String,
private val isDark: Boolean,
private val mainActivity: MainActivity) {
    @Composable
    operator fun BoxScope.invoke(modifier: Modifier) {
        MessageBubble(
            modifier = modifier,
            color = Color.White,
            content = {
                Text(
                    text = landline,
                    modifier = Modifier
                        .clickable {
                            // The same string shown as the label is passed on, so the tap always
                            // acts on exactly the displayed value.
                            openLandline(mainActivity, landline)
                        }
                        .padding(8.dp),
                    color = if (isDark) Color.White else Color.Black
                )
            },
        )
    }
}
