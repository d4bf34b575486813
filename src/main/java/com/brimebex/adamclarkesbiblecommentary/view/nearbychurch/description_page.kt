/*
 * Shows one church from utils.homeScreenList, chosen by utils.selectedImagePosition, either as a
 * details page or as its web site. ChurchPage draws both states and is shared between two screens.
 * description_page passes a Save action that appends the church to the SAVED_CHURCHES list, and
 * the library's page passes Remove. The shared webviewClicked flag switches between the two states
 * and is reset by the close button and by system back.
 */
package com.brimebex.adamclarkesbiblecommentary.view.nearbychurch

import com.brimebex.adamclarkesbiblecommentary.view.video.WebPage
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.*
import com.brimebex.adamclarkesbiblecommentary.model.*
import com.brimebex.adamclarkesbiblecommentary.nonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * Reads the kept churches through MainActivity.readList, and the library tab, the save action and
 * the saved-church page all use this one key.
 */
fun MainActivity.savedChurches() = readList<ChurchData>(SAVED_CHURCHES, listType<ChurchData>())

/** The church at utils.selectedImagePosition, kept in the library by Save. */
@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) {
    // The list is read once and held as a snapshot state list, so the button label recomposes from
    // Save to Saved as soon as the church is added.
    val kept = remember { mainActivity.savedChurches().toMutableStateList() }
    ChurchPage(mainActivity, navController, "Church", { if (it in kept) "Saved" else "Save" }) {
        // The in test uses ChurchData's equals, so a church already in the list is not added
        // again, and the whole list is written back on every tap.
        if (it !in kept) kept += it
        mainActivity.writeList(SAVED_CHURCHES, kept.toList())
    }
}

/**
 * The church of utils.homeScreenList at utils.selectedImagePosition with its bubbles and a top bar action,
 * or, once its site bubble is tapped (webviewClicked), the site in a WebView.
 */
@Composable
fun ChurchPage(mainActivity: MainActivity, navController: NavHostController, title: String,
               action: (ChurchData) -> String, onAction: (ChurchData) -> Unit) {
    // getOrNull gives null for an index past the list, for example position 5 in a 3-item list,
    // and the page then shows only the top bar with no action.
    val church = utils.homeScreenList.getOrNull(utils.selectedImagePosition)
    val close = { webviewClicked.value = false }
    // System back closes the site only while the site is shown; otherwise back leaves the page as
    // usual.
    BackHandler(webviewClicked.value, close)
    Column {
        if (webviewClicked.value) {
            TopBar(navController, church?.church_name.orEmpty(), { IconButton(close, content = ComposableSingletons_Description_pageKt.closeWebPageIcon) })
            WebPage(utils.homeChurchUrl)
        } else {
            TopBar(navController, title, { IconButton({ navController.popBackStack() }, content = ComposableSingletons_Description_pageKt.backIcon) }) {
                if (church != null) TextButton({ onAction(church) }) { Text(action(church), color = Color.White, fontFamily = regularFont) }
            }
            if (church != null) {
                Text(church.church_name, Modifier.padding(8.dp), fontFamily = regularFont, fontSize = utils.size18.nonScaledSp)
                Text(church.church_address, Modifier.padding(8.dp), fontFamily = regularFont, fontSize = utils.size14.nonScaledSp)
                Box(Modifier.padding(8.dp)) { with(ChurchLandlineBubble(church.church_landline, false, mainActivity)) { invoke(Modifier) } }
                Box(Modifier.padding(8.dp)) { with(ChurchUrlBubble(false)) { invoke(Modifier) } }
                Box(Modifier.padding(8.dp)) { with(OpeningTimingBubble(mainActivity, false)) { invoke(Modifier) } }
            }
        }
    }
}
