/*
 * Fetches the product list and shows each product as a ProductRow. A tap on a row sets
 * chosenProduct and opens ProductDetails, and a heart adds the product to the favourites or
 * removes it. Favourites are stored as one list under FAV_PRODUCTS through readList and writeList,
 * and favProducts is the reader the favourite screens share. chosenProduct is the hand-off from a
 * list to the detail screens, which read it instead of a route argument.
 */
package com.brimebex.adamclarkesbiblecommentary.view.bibleProduct

import android.content.Context
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.*
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.nonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * The first image is the row's thumbnail. ProductView pages through all the images, and Buy Now
 * opens shop_url.
 */
data class Product(val id: String, val name: String, val price: String, val images: List<String>, val description: String, val shop_url: String)

/** The product that ProductDetails or FavouriteDetail shows. */
var chosenProduct: Product? = null

/**
 * Key of the stored favourites list, which ProductHome and FavouriteDetail both write.
 */
const val FAV_PRODUCTS = "fav_products"
fun Context.favProducts() = readList<Product>(FAV_PRODUCTS, listType<Product>())

/** The products; a tap opens one, the heart keeps it in the favourites. */
@Composable
fun ProductHome(navController: NavHostController) {
    val context = LocalContext.current
    // favs is a state list, so the heart icons recompose when it changes. Products in it are
    // matched by id, not by the whole Product.
    val favs = remember { context.favProducts().toMutableStateList() }
    Column {
        TopBar(navController, "Products") {
            IconButton({ navController.navigate(Screen.productFavourite.route) }) { Icon(Icons.Default.Favorite, "Favourite products", tint = Color.White) }
        }
        Fetched<List<Product>>(Development().getskyraanappsApi() + "/products", listType<Product>()) { list ->
            LazyColumn {
                items(list) { p ->
                    ProductRow(p, { chosenProduct = p; navController.navigate(Screen.productDetails.route) }) {
                        // fav is computed at composition, and the click uses that value, so one
                        // tap toggles the product once.
                        val fav = favs.any { it.id == p.id }
                        IconButton({
                            // Removing by id drops every entry with that id. Adding appends p as
                            // fetched, so favs [A] and a tap on B gives [A, B].
                            if (fav) favs.removeAll { it.id == p.id } else favs += p
                            // The whole list is written after each tap, as a plain copy of the
                            // state list.
                            context.writeList(FAV_PRODUCTS, favs.toList())
                        }) { Icon(if (fav) Icons.Default.Favorite else Icons.Default.FavoriteBorder, if (fav) "Favourite" else "Add to favourites") }
                    }
                }
            }
        }
    }
}

/** A product's image, name and price. */
@Composable
fun ProductRow(p: Product, onClick: () -> Unit, end: @Composable () -> Unit = {}) {
    // The whole row is clickable, but end comes after the text, so its own button takes the taps
    // on it.
    Row(Modifier.clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // A product with no images gives firstOrNull a null model in the 64.dp box.
        AsyncImage(p.images.firstOrNull(), null, Modifier.size(64.dp))
        Column(Modifier.weight(1f).padding(8.dp)) {
            Text(p.name, fontFamily = regularFont, fontSize = utils.default_fontSize.nonScaledSp)
            // The price uses the smaller size14 font size.
            Text(p.price, fontFamily = regularFont, fontSize = utils.size14.nonScaledSp)
        }
        end()
    }
}
