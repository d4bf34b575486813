/*
 * Composable gap for lazy lists; as an extension on LazyItemScope it can only be invoked inside a
 * lazy list item block.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding of 10.dp on every side of an empty Spacer makes a blank area about 20.dp by 20.dp.
 */
internal val HomeCardSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(10.dp))
}
