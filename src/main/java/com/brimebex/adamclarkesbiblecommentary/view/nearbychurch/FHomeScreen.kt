/*
 * Lists churches near the device. It reads the network provider's last known location once, asks
 * the church API for that spot, and shows each result with a share button. The fetched list is
 * stored in utils.homeScreenList, and a tap stores the row index in utils.selectedImagePosition,
 * which is how the description page finds the tapped church.
 */
package com.brimebex.adamclarkesbiblecommentary.view.nearbychurch

import android.content.Intent
import android.location.LocationManager
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.*
import com.brimebex.adamclarkesbiblecommentary.model.*
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*
import com.brimebex.adamclarkesbiblecommentary.view.utils
import java.util.Locale

/** The churches near the device's last known location (utils.homeScreenList); a tap opens the church. */
@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // runCatching turns a missing service or a thrown SecurityException into null, and remember
    // keeps the result for the life of this composition, so the location is not refreshed while
    // the screen stays shown.
    val at = remember { // without the location permission, none is known either
        runCatching { mainActivity.getSystemService(LocationManager::class.java)!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) }.getOrNull()
    }
    Column {
        TopBar(navController, "Nearby churches")
        // Coordinates are rounded to one decimal with Locale.US so the separator is a dot:
        // latitude 51.5074 and longitude -0.1278 give "?lat=51.5&lng=-0.1" appended to the API
        // base.
        if (at == null) Text("Your location is not known.", Modifier.padding(16.dp), fontFamily = regularFont)
        else Fetched<List<ChurchData>>(Development().nearByChurchApi() +
                String.format(Locale.US, "?lat=%.1f&lng=%.1f", at.latitude, at.longitude), listType<ChurchData>()) { list ->
            utils.homeScreenList = list
            LazyColumn {
                itemsIndexed(list) { i, c ->
                    val text = "${c.church_name}\n${c.church_address}"
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Clearing webviewClicked before navigating makes the church page open on
                        // its details rather than on a site left open earlier.
                        Item(text, Modifier.weight(1f)) {
                            utils.selectedImagePosition = i
                            webviewClicked.value = false
                            navController.navigate(Screen.descriptionPage.route)
                        }
                        IconButton({
                            // The shared text is the same two-line name and address shown in the
                            // row, and createChooser lets the user pick the receiving app each
                            // time.
                            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                            mainActivity.startActivity(Intent.createChooser(send, "Share"))
                        }, Modifier.background(barColor).semantics { contentDescription = "Share" },
                            content = ComposableSingletons_FHomeScreenKt.shareIcon)
                    }
                }
            }
        }
    }
}
