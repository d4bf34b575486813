/*
 * Builds the About us screen: a top bar, the app name, the installed version, then three rows that
 * each pass an intent action and a URI to the shared open lambda.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) {
    // versionName can be null, in which case the text reads "Version null".
    val version = mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0).versionName
    // One lambda serves all three rows: it pairs an intent action with a parsed URI and starts
    // whatever activity the system resolves for them.
    val open = { action: String, uri: String -> mainActivity.startActivity(Intent(action, Uri.parse(uri))) }
    Column {
        TopBar(navController, "About us")
        Text(stringResource(R.string.app_name), Modifier.padding(16.dp), fontFamily = regularFont, fontSize = getNonScaledSp(utils.size18))
        Text("Version $version", Modifier.padding(horizontal = 16.dp), fontFamily = regularFont)
        Item("Website") { open(Intent.ACTION_VIEW, Development().getWebsiteUrl()) }
        Item("Developer") { open(Intent.ACTION_VIEW, Development().getDevloperUrl()) }
        // ACTION_SENDTO with a mailto: URI opens a mail app addressed to that id, with no subject
        // or body filled in.
        Item("Mail us") { open(Intent.ACTION_SENDTO, "mailto:" + Development().getMailId()) }
    }
}
