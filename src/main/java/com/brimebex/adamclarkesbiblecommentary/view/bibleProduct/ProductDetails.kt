package com.brimebex.adamclarkesbiblecommentary.view.bibleProduct

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** The chosen product. */
@Composable
fun ProductDetails(navController: NavHostController) {
    val s = `ComposableSingletons$ProductDetailsKt`
    ProductView(navController, "Product", s.`lambda-1`, s.`lambda-2`, s.`lambda-3`)
}
