/*
 * Searches the stored reading plans by name and, while the query is blank, shows recently searched
 * plans instead. Both lists come from the database through dbState, and a null result is treated
 * as an empty list. Choosing a plan records it as a recent search on the IO dispatcher and opens
 * it straight away.
 */
package com.brimebex.adamclarkesbiblecommentary.view.readingplans

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.databases.RecentSearchPlan
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = mainActivity.db.dao()
    val scope = rememberCoroutineScope()
    var query by remember { mutableStateOf("") }
    val plans = dbState(Unit) { dao.plans() }.orEmpty()
    val recent = dbState(Unit) { dao.recent() }.orEmpty()
    Column {
        TopBar(navController, "Search plans", back = { PlanBack(navController, utils.readingplan_search_screen_backHandler) })
        TextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Plan name") })
        if (query.isBlank()) Label("Recent searches")
        // Recent entries are matched to plans by planId, in the order dao.recent() returns them,
        // and an entry with no matching plan is dropped. A query like "  grace " is trimmed to
        // "grace" and matches "Grace Daily" regardless of case.
        val shown = if (query.isBlank()) recent.mapNotNull { r -> plans.find { it.planId == r.planId } }
            else plans.filter { it.planName.contains(query.trim(), ignoreCase = true) }
        PlanList(shown) { p ->
            scope.launch(Dispatchers.IO) {
                dao.putRecent(RecentSearchPlan(p.categoryId, p.categoryTitle, p.planDaysCount, p.planDescription, p.planId, p.planImage,
                    p.planName, p.planPublisherDetails, p.planPublisherName, p.planPublisherSiteLink, System.currentTimeMillis()))
            }
            // Navigation does not wait for the insert launched just above to finish.
            navController.openPlan(p)
        }
    }
}
