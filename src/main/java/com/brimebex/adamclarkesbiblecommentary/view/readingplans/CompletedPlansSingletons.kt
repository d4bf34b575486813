/*
 * Keeps the completed plans screen's top bar icons and list footer as reusable composable lambdas
 * in one object.
 */
package com.brimebex.adamclarkesbiblecommentary.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimebex.adamclarkesbiblecommentary.view.utils
import androidx.compose.foundation.layout.size

internal object CompletedPlansSingletons {
    /**
     * This non-mirrored arrow keeps pointing left even in right-to-left layouts.
     */
    val backArrow: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(utils.iconfortopbar.dp),
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            tint = Color.White
        )
    }
    val searchIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = Color.White)
    }
    /**
     * The LazyItemScope receiver means this can only run as a lazy list item. An empty Spacer with
     * 50.dp of padding on every side takes 100dp of height, which leaves that much space after the
     * items above it.
     */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(50.dp))
    }
}
