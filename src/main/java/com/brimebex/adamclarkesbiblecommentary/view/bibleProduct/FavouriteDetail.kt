/*
 * Shows chosenProduct through ProductView, with a Remove action that drops it from the stored
 * favourites and goes back.
 */
package com.brimebex.adamclarkesbiblecommentary.view.bibleProduct

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.commonUI.writeList

/** The chosen favourite product, with Remove. */
@Composable
fun FavouriteDetail(navController: NavHostController) {
    val context = LocalContext.current
    val s = ComposableSingletonsFavouriteDetailKt
    ProductView(navController, "Favourite product", s.backArrow, s.buyNowText, s.forwardArrow) {
        // The favourites are read again, then written back without any entry whose id matches
        // chosenProduct. After that the screen pops back.
        context.writeList(FAV_PRODUCTS, context.favProducts().filter { it.id != chosenProduct?.id })
        navController.popBackStack()
    }
}
