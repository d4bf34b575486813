/*
 * Holds two helpers for the church bubbles: one hands a tel: URI to the dialer, and the other
 * shows the opening-time text of a church by its index.
 */
package com.brimebex.adamclarkesbiblecommentary.view.nearbychurch

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.utils

/** Dials the church's landline. */
fun openLandline(mainActivity: MainActivity, landline: String) {
    // ACTION_DIAL only fills in the number for the user to call, so no call permission is
    // involved.
    mainActivity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$landline")))
}

/** The opening times of the church at index in utils.homeScreenList. */
@Composable
fun openingTimingDealiedScreen(index: Int, mainActivity: MainActivity, isDark: Boolean) {
    Text(utils.homeScreenList[index].opening_time, Modifier.padding(8.dp), if (isDark) Color.White else Color.Black)
}
