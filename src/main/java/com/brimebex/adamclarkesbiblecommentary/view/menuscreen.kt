/*
 * Builds the main menu from one ordered list of labels and routes, and a tap on a label navigates
 * to its route. The list sits in its own scrolling column below a top bar, and the top bar's
 * settings icon opens the settings menu.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.Color
import com.brimebex.adamclarkesbiblecommentary.navigation.homeRoute
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) {
    // The order here is the order on screen. Most entries use the route as it is, Bible uses
    // homeRoute(), and My library fills its one argument with "null".
    val sections = listOf(
        "Bible" to homeRoute(), "Daily verse" to Screen.daily_verse.route,
        "Popular verses" to Screen.popularverse_category.route, "Reading plans" to Screen.readingplanshome.route,
        "Bible stories" to Screen.bibleStoryHome.route, "Quotes" to Screen.quotes.route,
        "Videos" to Screen.videocategory.route, "FM" to Screen.fmselector.route,
        "Background music" to Screen.backgroundMusic.route, "Miracle prayers" to Screen.miracelHome.route,
        "Praises" to Screen.praisesHome.route, "Prayer requests" to Screen.requestview.route,
        "Church laws" to Screen.lawsHome.route, "FAQ" to Screen.bibleFAQ.route,
        "Nearby churches" to Screen.fHomeScreen.route, "Products" to Screen.productHome.route,
        "Calendar" to Screen.CalendarScreen.route, "Alarms" to Screen.alarmHome.route,
        "My library" to Screen.mylib.with("null")
    )
    // Only the inner column scrolls, so the top bar stays in place above a long list.
    Column {
        TopBar(navController, "Menu") {
            IconButton({ navController.navigate(Screen.hambarMenuScreen.route) }) { Icon(Icons.Default.Settings, "Settings", tint = Color.White) }
        }
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Each tap pushes a new destination, so Back returns to this menu.
            for ((name, route) in sections) Item(name) { navController.navigate(route) }
        }
    }
}
