/*
 * Lists the favourite products stored under FAV_PRODUCTS. A tap sets chosenProduct and opens
 * FavouriteDetail.
 */
package com.brimebex.adamclarkesbiblecommentary.view.bibleProduct

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*

/** The favourite products; a tap opens FavouriteDetail. */
@Composable
fun ProductFavourite(navController: NavHostController) {
    val context = LocalContext.current
    // remember reads the stored list once, so later changes to it do not show while this copy is
    // kept.
    val favs = remember { context.favProducts() }
    Column {
        TopBar(navController, "Favourite products")
        if (favs.isEmpty()) Text("No favourite products yet.", Modifier.padding(16.dp), fontFamily = regularFont)
        // chosenProduct must be set before navigating, because FavouriteDetail reads it rather
        // than a route argument.
        favs.forEach { p -> ProductRow(p, { chosenProduct = p; navController.navigate(Screen.favouriteDetail.route) }) }
    }
}
