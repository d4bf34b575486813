/*
 * Stand-in for the ads SDK (not available here): the app's ad loaders load and show nothing.
 */
package com.brimebex.adamclarkesbiblecommentary.view.home

import androidx.compose.runtime.Composable

/** Interstitial ads: loads and shows nothing. */
@Composable
fun AutoIntertialAdsLoader() {
}
