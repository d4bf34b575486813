package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A rounded bubble around its content. */
@Composable
fun MessageBubble(modifier: Modifier = Modifier, color: Color, content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(12.dp)
    Box(modifier.background(color, shape).border(1.dp, Color.LightGray, shape)) { content() }
}

/** The daily verse popup and its bottom sheet. */
val opendailyversepopup = androidx.compose.runtime.mutableStateOf(false)
val verseofthedaybottomsheet = androidx.compose.runtime.mutableStateOf(false)

/** The banner held for the share sheet; the ads stand-in never sets one. */
var adView_CollapsibleBannerAds_ShareBottomSheet: Any? = null
