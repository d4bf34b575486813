/*
 * Shows one miracle prayer's title and text. It fetches the same list as MiraclePrayers again and
 * picks the entry at the position passed in the route.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Entry
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Para
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, prayer_index: String) {
    Column {
        TopBar(navController, "Miracle prayer")
        // prayer_index comes in as text. A non-numeric value such as "abc" becomes -1, and
        // getOrNull returns null for that or for any index past the end, so only the top bar is
        // shown.
        Fetched<List<Entry>>(miraclePrayersUrl(), listType<Entry>()) { prayers ->
            prayers.getOrNull(prayer_index.toIntOrNull() ?: -1)?.let { Para(it.title); Para(it.text) }
        }
    }
}
