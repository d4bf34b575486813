package com.brimebex.adamclarkesbiblecommentary

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size in sp that ignores the user's font scale. */
@Composable
fun getNonScaledSp(sp: Int): TextUnit = (sp / LocalDensity.current.fontScale).sp

val Int.nonScaledSp: TextUnit
    @JvmName("nonScaledSp") @Composable get() = getNonScaledSp(this)
