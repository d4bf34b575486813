package com.brimebex.adamclarkesbiblecommentary.view.readingplans

import com.brimebex.adamclarkesbiblecommentary.commonUI.io
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.databases.PlanDayStatus
import com.brimebex.adamclarkesbiblecommentary.databases.PlanDetails
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.NoRippleEffectIconButton
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import com.brimebex.adamclarkesbiblecommentary.view.utils

/** The category and the plan chosen on one screen and shown on the next. */
var chosenCategory = ""
var chosenPlanId = ""

/** A category as getReadingPlanUrl serves it, with its plans. */
class PlanCat(val categoryId: String, val categoryTitle: String, val categoryColor: String, val categoryImageUrl: String,
    val plans: List<PlanDetails>)

/** A day as getReadingPlanUrlplanDetailsbyPlanId serves it. */
class PlanDay(val day: Int, val book: String, val chapter: String, val verse: String)

/** What load reads from the database off the main thread, read again when key changes; null until then. */
@Composable
fun <T> dbState(key: Any?, load: () -> T): T? {
    var value by remember { mutableStateOf<T?>(null) }
    LaunchedEffect(key) { value = io { load() } }
    return value
}

fun NavHostController.openPlan(plan: PlanDetails) {
    chosenPlanId = plan.planId
    navigate(Screen.readingplansdesc.route)
}

@Composable
fun PlanList(plans: List<PlanDetails>?, onOpen: (PlanDetails) -> Unit) =
    plans?.forEach { p -> Item("${p.planName} · ${p.planDaysCount} days") { onOpen(p) } }

@Composable
fun Label(text: String, modifier: Modifier = Modifier) =
    Text(text, modifier.padding(16.dp, 4.dp), fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))

/** An icon button named label for screen readers. */
@Composable
fun IconAction(label: String, onClick: () -> Unit, icon: @Composable () -> Unit) =
    Box(Modifier.semantics { contentDescription = label }) { NoRippleEffectIconButton(onClick, icon) }

/** The arrow back to route when it is on the back stack, else one step back. */
@Composable
fun PlanBack(navController: NavHostController, route: String) =
    IconAction("Back", { navController.popBackStack(route, false) || navController.popBackStack() }, ActivePlanScreenSingletons.backArrow)

fun PlanDayStatus.passage() = "$booknum $chapternum:$versenum"
