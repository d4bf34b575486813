package com.brimebex.adamclarkesbiblecommentary.view.home

import androidx.compose.runtime.Composable

/** Interstitial ads: the ads stand-in loads and shows nothing. */
@Composable
fun AutoIntertialAdsLoader() {
}
