/*
 * Shows the plan whose id is in chosenPlanId: its picture, details, publisher link and, once
 * started, one row per day. The plan is read once, while its days are reloaded through dbState
 * each time n grows. Start downloads the plan's days and stores them. Mark read updates a day and
 * logs it; when all days are read, it marks the plan completed and drops its reminder. Both
 * actions go through save, which bumps n afterwards so the rows refresh.
 */
package com.brimebex.adamclarkesbiblecommentary.view.readingplans

import com.brimebex.adamclarkesbiblecommentary.commonUI.io
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.fetchJson
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.databases.PlanDayActivity
import com.brimebex.adamclarkesbiblecommentary.databases.PlanDayStatus
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.utils
import kotlinx.coroutines.launch

@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) {
    val dao = mainActivity.db.dao()
    val scope = rememberCoroutineScope()
    var n by remember { mutableStateOf(0) }
    val plan = dbState(Unit) { dao.plans().find { it.planId == chosenPlanId } }
    val days = dbState(n) { dao.days(chosenPlanId) }.orEmpty()
    // runCatching swallows a failed download or database error, yet n still grows, so the screen
    // simply reloads what is stored.
    fun save(block: suspend () -> Unit) = scope.launch { runCatching { block() }; n++ }
    Column {
        TopBar(navController, "Reading plan", back = { PlanBack(navController, utils.screenHandling_variableForReadingPlans) })
        // Until the plan is loaded, or if no plan matches the id, only the top bar shows.
        val p = plan ?: return@Column
        Column(Modifier.verticalScroll(rememberScrollState())) {
            planImage = p.planImage
            Box(Modifier.fillMaxWidth().height(140.dp)) { ActivePlanScreenSingletons.planPicture() }
            Label(p.planName)
            Label("${p.planDaysCount} days")
            Label(p.planDescription)
            Label("${p.planPublisherName}: ${p.planPublisherDetails}")
            Label(p.planPublisherSiteLink, Modifier.clickable {
                mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(p.planPublisherSiteLink)))
            })
            // Start shows only while no days are stored for this plan.
            if (days.isEmpty()) Item("Start") {
                save {
                    val url = Development().getReadingPlanUrlplanDetailsbyPlanId() + "?planId=" + p.planId
                    val list = fetchJson<List<PlanDay>>(url, listType<PlanDay>())
                    io {
                        dao.putDays(list.map {
                            // Each fetched day becomes a row carrying the plan's own fields plus
                            // that day's number, book, chapter and verse, which is where the
                            // active-plan screen reads names and images from.
                            PlanDayStatus(0, p.categoryId, p.categoryTitle, p.planDaysCount, p.planDescription, p.planId, 1, p.planImage,
                                p.planName, p.planPublisherDetails, p.planPublisherName, p.planPublisherSiteLink, it.day, it.book,
                                it.chapter, it.verse, 0, 0, 1, 0)
                        })
                    }
                }
            }
            // Completion is read from the first day, because marking the last day sets
            // plan_completed on every day of the plan.
            if (days.firstOrNull()?.plan_completed == 1) Label("Plan completed")
            days.forEach { d ->
                Row {
                    Item("Day ${d.planday}: ${d.passage()}", Modifier.weight(1f)) {
                        // Opens the home screen at the day's passage, with "null" as the first
                        // argument, as the library's bookmarks do.
                        navController.navigate(Screen.home.with("null", d.chapternum, d.booknum, d.versenum))
                    }
                    if (d.isMark == 1) Label("Read")
                    else Item("Mark read", Modifier.weight(0.5f)) {
                        save {
                            io {
                                // The copy keeps every other field and stamps the read time, which
                                // the completed-plans list later uses for its date.
                                dao.updateDays(listOf(d.copy(isMark = 1, timestamp = System.currentTimeMillis())))
                                dao.putActivity(PlanDayActivity(0, d.planId, d.planday, d.booknum, d.chapternum, d.versenum))
                                // Days are read again after the update so the check includes the
                                // day just marked; for example, with 7 days and 6 read before, all
                                // 7 now pass.
                                val all = dao.days(d.planId)
                                if (all.all { it.isMark == 1 }) {
                                    dao.updateDays(all.map { it.copy(plan_completed = 1) })
                                    // Finishing the plan also deletes its reminder row and cancels
                                    // its alarm.
                                    mainActivity.dropPlanReminder(d.planId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
