/*
 * Emits no UI, so it draws nothing and takes up no space.
 */
package com.brimebex.adamclarkesbiblecommentary.view.calendarScreen

import androidx.compose.runtime.Composable

@Composable
internal fun noFestivalIcon() {
}
