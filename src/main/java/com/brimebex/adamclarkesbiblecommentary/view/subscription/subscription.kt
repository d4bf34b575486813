/*
 * Subscription screen: shows the current paid state, offers the "premium_monthly" purchase, and
 * loads interstitial ads while unpaid. The purchase callback's boolean decides the new status
 * text.
 */
package com.brimebex.adamclarkesbiblecommentary.view.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.home.AutoIntertialAdsLoader
import stubs.android.Billing

/** The subscription offer; shows what billing answered. */
@Composable
fun subscription(mainActivity: MainActivity) {
    val subscribed = "You are subscribed."
    // Remembered, so Billing.isPaid() sets the text only on first composition; after that, only
    // the purchase callback changes it.
    var status by remember { mutableStateOf(if (Billing.isPaid()) subscribed else "Not subscribed.") }
    // Checked again on every recomposition, so the ads loader leaves composition once billing
    // reports paid.
    if (!Billing.isPaid()) AutoIntertialAdsLoader()
    Column {
        TopBar(mainActivity.navController, "Subscription")
        Column(Modifier.padding(16.dp)) {
            SharedTextComponent("Premium: the app without ads, as a monthly subscription.")
            Button({ Billing.purchase("premium_monthly") {
                // true gives "You are subscribed.", false gives the failure message.
                status = if (it) subscribed else "The purchase did not go through: not subscribed."
            } }) { SharedTextComponent("Subscribe", Color.White) }
            SharedTextComponent(status)
        }
    }
}
