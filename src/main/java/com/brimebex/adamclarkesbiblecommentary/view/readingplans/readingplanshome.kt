/*
 * Home of the reading plans: a search action, links to the active, completed and all-plans
 * screens, then the plan categories fetched from the reading plan URL. The plans table is cleared
 * and refilled from the fetched categories each time, and the categories are read back from their
 * table for display. Tapping a category stores its id in chosenCategory before navigating, so the
 * by-category screen depends on that value being set first.
 */
package com.brimebex.adamclarkesbiblecommentary.view.readingplans

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.databases.PlanCategory
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) {
    val dao = mainActivity.db.dao()
    Column {
        TopBar(navController, "Reading plans", actions = {
            IconAction("Search", { navController.navigate(Screen.readingplansearchScreen.route) }, ActivePlanScreenSingletons.searchIcon)
        })
        Item("Active plans") { navController.navigate(Screen.activePlanScreen.route) }
        Item("Completed plans") { navController.navigate(Screen.completedPlans.route) }
        Item("All plans") { navController.navigate(Screen.overAllreadingPlans.route) }
        Fetched<List<PlanCat>>(Development().getReadingPlanUrl(), listType<PlanCat>()) { data ->
            // Kept, then shown from the tables the other plan screens read.
            dbState(data) {
                // plan_count is the size of the fetched plans list, so a category with 5 plans is
                // listed as "Title (5)".
                dao.putCategories(data.map { PlanCategory(it.categoryColor, it.categoryId, it.categoryImageUrl, it.categoryTitle, it.plans.size) })
                dao.clearPlans()
                // Each plan is copied with its parent's categoryId and categoryTitle, whatever the
                // plan itself carried.
                dao.putPlans(data.flatMap { c -> c.plans.map { it.copy(categoryId = c.categoryId, categoryTitle = c.categoryTitle) } })
                dao.categories()
            }?.forEach {
                Item("${it.categoryTitle} (${it.plan_count})") {
                    chosenCategory = it.categoryId
                    navController.navigate(Screen.plansbycategory.route)
                }
            }
        }
    }
}
