/*
 * Shows each stored reading-activity row as one line giving its plan, day and verse, with plan
 * names looked up from the plans table.
 */
package com.brimebex.adamclarkesbiblecommentary.view.AppActivity

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.readingplans.Label
import com.brimebex.adamclarkesbiblecommentary.view.readingplans.dbState

@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) {
    val dao = mainActivity.db.dao()
    val rows = dbState(Unit) {
        val names = dao.plans().associate { it.planId to it.planName }
        // A row whose planId has no matching plan shows the raw id instead, e.g. "p7, day 3: 1
        // 2:4".
        dao.activity().map { "${names[it.planId] ?: it.planId}, day ${it.day}: ${it.booknum} ${it.chapternum}:${it.versenum}" }
    }
    Column {
        TopBar(navController, "Activity")
        // While rows is null nothing is shown; the empty message needs a loaded list that is
        // empty.
        if (rows?.isEmpty() == true) Label("Nothing read yet.")
        rows?.forEach { Label(it) }
    }
}
