/*
 * Shows the settings menu, whose search field filters a fixed list of labels and routes. The
 * search text lives in state owned by the caller, so it stays as long as the caller keeps that
 * state. The field, the matches and any no-match note all scroll together in one column.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont

/**
 * Some routes already carry their arguments, such as the word passed to feedback and to support.
 */
private val entries = listOf(
    "Themes" to Screen.themeschange.route, "Notifications" to Screen.notificationHistory.route,
    "Activity" to Screen.appActivity.route, "Feedback" to Screen.feedback.with("Settings"),
    "Talk to support" to Screen.talktosupport.with("settings"), "Donate" to Screen.fundDonation.route,
    "Subscription" to Screen.subscription.route, "Login" to Screen.loginscreen.route,
    "About us" to Screen.AboutUs.route, "Privacy and terms" to Screen.settingMenuprivacyandterms.route
)

/** The side menu; search is its search field and filters the entries by name. */
@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, search: MutableState<String>) {
    // The match is a case-insensitive substring test on the trimmed text. An empty search matches
    // every entry, and "  not " keeps only Notifications.
    val shown = entries.filter { it.first.contains(search.value.trim(), ignoreCase = true) }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        TopBar(navController, "Settings")
        // Writes straight into the caller's state, which recomposes this screen and filters the
        // list again.
        OutlinedTextField(search.value, { search.value = it }, Modifier.fillMaxWidth().padding(8.dp),
            label = { Text("Search", fontFamily = regularFont) }, singleLine = true)
        // Quotes the untrimmed text exactly as typed, while the matching above uses the trimmed
        // text.
        if (shown.isEmpty()) Text("Nothing matches \"${search.value}\".", Modifier.padding(16.dp), fontFamily = regularFont)
        for ((name, route) in shown) Item(name) { navController.navigate(route) }
    }
}
