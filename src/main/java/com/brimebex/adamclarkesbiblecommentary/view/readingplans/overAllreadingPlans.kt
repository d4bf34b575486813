/*
 * Lists every plan stored in the database, loaded once off the main thread. A tap records the
 * plan's id and opens its description page.
 */
package com.brimebex.adamclarkesbiblecommentary.view.readingplans

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) {
    val dao = mainActivity.db.dao()
    Column {
        TopBar(navController, "All plans")
        PlanList(dbState(Unit) { dao.plans() }, navController::openPlan)
    }
}
