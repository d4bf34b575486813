/*
 * Shows chosenProduct with an image pager, its details and a Buy Now button that opens shop_url
 * through the system. Each caller passes in the arrow and button contents as composable slots.
 * When onRemove is given, a Remove action is added to the top bar. With no chosenProduct, only the
 * top bar shows.
 */
package com.brimebex.adamclarkesbiblecommentary.view.bibleProduct

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.brimebex.adamclarkesbiblecommentary.nonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*
import com.brimebex.adamclarkesbiblecommentary.view.utils

/** chosenProduct's images (back and forward arrows), name, price and description; Buy Now opens its shop. */
@Composable
fun ProductView(navController: NavHostController, title: String, back: @Composable () -> Unit, buy: @Composable RowScope.() -> Unit,
                forward: @Composable () -> Unit, onRemove: (() -> Unit)? = null) {
    val p = chosenProduct
    val context = LocalContext.current
    // Index of the shown image, starting at the first. The arrow checks keep it between 0 and
    // images.size - 1.
    var i by remember { mutableStateOf(0) }
    Column {
        TopBar(navController, title) {
            if (onRemove != null) TextButton(onRemove) { Text("Remove", color = Color.White, fontFamily = regularFont) }
        }
        if (p != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Previous stops at the first image, so at i 0 a tap leaves it at 0.
                IconButton({ if (i > 0) i-- }, Modifier.background(barColor).semantics { contentDescription = "Previous image" }, content = back)
                AsyncImage(p.images[i], p.name, Modifier.weight(1f).height(200.dp))
                // Next stops at the last image. With 3 images, i goes 0, 1, 2 and then stays at 2.
                IconButton({ if (i < p.images.size - 1) i++ }, Modifier.background(barColor).semantics { contentDescription = "Next image" }, content = forward)
            }
            // The counter shows i + 1, so the second of 3 images reads "2 / 3".
            for (t in listOf("${i + 1} / ${p.images.size}", p.name, p.price, p.description))
                Text(t, Modifier.padding(8.dp), fontFamily = regularFont, fontSize = utils.default_fontSize.nonScaledSp)
            // ACTION_VIEW with the parsed shop_url lets the system choose the app that handles the
            // link.
            Button({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(p.shop_url))) }, Modifier.padding(8.dp),
                colors = ButtonDefaults.buttonColors(barColor), content = buy)
        }
    }
}
