/*
 * Lists the stored plans whose categoryId equals chosenCategory, which an earlier screen sets.
 * Keying the load on chosenCategory reloads it whenever that value differs on a later composition.
 */
package com.brimebex.adamclarkesbiblecommentary.view.readingplans

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {
    val dao = mainActivity.db.dao()
    Column {
        TopBar(navController, "Plans")
        PlanList(dbState(chosenCategory) { dao.plans().filter { it.categoryId == chosenCategory } }, navController::openPlan)
    }
}
