/*
 * Ends a lazy list with a blank square gap.
 */
package com.brimebex.adamclarkesbiblecommentary.view.calendarScreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.calendarBottomSpacer() {
    // Padding of 16dp on every side of an empty Spacer makes it 32dp high and 32dp wide.
    Spacer(modifier = Modifier.padding(16.dp))
}
