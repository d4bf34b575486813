/*
 * Shows chosenProduct through ProductView with its arrows and Buy Now label, and no Remove action.
 */
package com.brimebex.adamclarkesbiblecommentary.view.bibleProduct

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** The chosen product. */
@Composable
fun ProductDetails(navController: NavHostController) {
    val s = ComposableSingletonsProductDetailsKt
    ProductView(navController, "Product", s.backArrow, s.buyNowText, s.forwardArrow)
}
