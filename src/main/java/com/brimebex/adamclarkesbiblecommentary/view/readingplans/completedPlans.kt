/*
 * Lists finished plans, read once from the database, with one line per plan id showing the name
 * and the date of its latest day timestamp.
 */
package com.brimebex.adamclarkesbiblecommentary.view.readingplans

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import java.text.DateFormat
import java.util.Date

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) {
    val dao = mainActivity.db.dao()
    // With key Unit the load runs once per composition, and the value holds one list of days per
    // plan.
    val plans = dbState(Unit) { dao.planDays(1).groupBy { it.planId }.values.toList() }.orEmpty()
    Column {
        TopBar(navController, "Completed plans",
            back = { IconAction("Back", { navController.popBackStack() }, CompletedPlansSingletons.backArrow) },
            actions = { IconAction("Search", { navController.navigate(Screen.readingplansearchScreen.route) }, CompletedPlansSingletons.searchIcon) })
        LazyColumn {
            items(plans) { days ->
                Label("${days[0].planName}, finished ${DateFormat.getDateInstance().format(Date(days.maxOf { it.timestamp }))}")
            }
            item(content = CompletedPlansSingletons.bottomSpacer)
        }
    }
}
