/*
 * Holds the Station type, the current station kept as JSON in preferences, and the station list
 * fetched from the live URL. Stations is shared: FM shows it when no station is kept, and
 * FMselector uses it to store the pick and open FM.
 */
package com.brimebex.adamclarkesbiblecommentary.view.FM

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.gson
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.prefs
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

data class Station(val id: String, val name: String, val stream: String)

const val FM_FAVS = "fm_favs"

/** The current station, kept. */
fun Context.station(): Station? = prefs().getString("fm_station", null)?.let { gson.fromJson(it, Station::class.java) }
/**
 * apply writes to disk in the background but updates the in-memory preferences at once, so a
 * station() call right after sees the new value.
 */
fun Context.setStation(s: Station) = prefs().edit().putString("fm_station", gson.toJson(s)).apply()

/** The stations; a tap picks one. */
@Composable
fun Stations(onPick: (Station) -> Unit) = Fetched<List<Station>>(Development().getLiveUrl(), listType<Station>()) { list ->
    LazyColumn { items(list) { s -> Item(s.name) { onPick(s) } } }
}

@Composable
fun FMselector(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "FM stations")
        Stations { mainActivity.setStation(it); navController.navigate(Screen.fm.route) }
    }
}
