/*
 * Home screen for theme 6: a top bar whose leading and trailing buttons both open the menu, and a
 * lazy list holding the verse-of-the-day item and two cards separated by HomeCardSpacer. The verse
 * item only sets the shared opendailyversepopup flag, and DailyVersePopup is composed after the
 * list on the same screen. The private Card stacks a background under a row of icon, title and
 * arrow inside a clickable 120 dp box.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.NoRippleEffectIconButton
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import com.brimebex.adamclarkesbiblecommentary.view.home.DailyVersePopup

/** The home of theme 6: the verse of the day, the miracle prayers and New Testament cards, the menu. */
@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // One lambda serves both top bar buttons.
    val menu = { navController.navigate(Screen.menu.route) }
    Column {
        TopBar(navController, "Home", back = { NoRippleEffectIconButton(menu, MenuRingIcon) },
            actions = { NoRippleEffectIconButton(menu, MoreIcon) })
        LazyColumn {
            item { Item("Verse of the day") { opendailyversepopup.value = true } }
            item(content = HomeCardSpacer)
            item { Card("Miracle prayers", { navController.navigate(Screen.miracelHome.route) }, MiraclePrayerBackground) {
                // The icon slot is boxed at 48 dp; the New Testament card passes an empty icon.
                Box(Modifier.size(48.dp)) { MiraclePrayerIcon() }
            } }
            item(content = HomeCardSpacer)
            // The first route argument is the four-letter string "null", not a null value.
            item { Card("New Testament", { navController.navigate(Screen.home.with("null", "1", "Matthew", "1")) }, NewTestamentBackground) {} }
        }
    }
    DailyVersePopup(mainActivity)
}

@Composable
private fun Card(name: String, onClick: () -> Unit, background: @Composable () -> Unit, icon: @Composable () -> Unit) {
    // The background is drawn first, so the Row lies on top of it. The 16 dp side padding is not
    // clickable, because padding comes before clickable in the chain.
    Box(Modifier.fillMaxWidth().height(120.dp).padding(horizontal = 16.dp).clickable(onClick = onClick), Alignment.CenterStart) {
        background()
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon()
            // weight(1f) gives the title all the width left over, which pushes CardArrowButton to
            // the end.
            Text(name, Modifier.weight(1f).padding(16.dp), fontFamily = regularFont, fontSize = getNonScaledSp(utils.size18))
            CardArrowButton()
        }
    }
}
