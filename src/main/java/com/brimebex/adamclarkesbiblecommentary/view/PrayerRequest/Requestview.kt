/*
 * Shows the public prayer-request feed with a box for posting a new request. prayersUrl builds the
 * /prayer_requests endpoint that the feed, MyPrayer and PrayerDetailview share. signedIn wraps
 * actions so they run only for a signed-in user. Posting builds the post locally, sends it with
 * httpJson and then increments reload, which is handed to Fetched along with the URL.
 */
package com.brimebex.adamclarkesbiblecommentary.view.PrayerRequest

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.httpJson
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.model.account
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*
import kotlinx.coroutines.launch
import java.text.DateFormat

fun prayersUrl() = Development().getskyraanappsApi() + "/prayer_requests"

/** onClickCheckIsAuthUser: runs the action for a signed-in user, opens the login screen otherwise. */
fun signedIn(mainActivity: MainActivity, navController: NavController): (() -> Unit) -> Unit = { action ->
    if (mainActivity.account() != null) action() else navController.navigate(Screen.loginscreen.route)
}

/** A post's card: name, time, text and its counts. */
@Composable
fun PostCard(p: prayerreqpostModelClassData, onClick: () -> Unit) = Card(Modifier.fillMaxWidth().padding(8.dp).clickable(onClick = onClick)) {
    Column {
        Para("${p.name} · ${p.time_of_post_status}")
        Para(p.post_text)
        // The counts are those of the fetched post. Increments made in PrayerDetailview show here
        // only once the list is fetched again.
        Para("Amen ${p.count_of_amen} · Praying ${p.count_of_praying} · Comments ${p.count_of_command}")
    }
}

@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) {
    // check calls account() when it is invoked, not when it is built, so a sign-in made after this
    // screen appeared is still seen.
    val check = signedIn(mainActivity, navController)
    val scope = rememberCoroutineScope()
    // reload goes up by one after every post attempt, whether or not the post succeeds, and is
    // passed to Fetched below.
    var reload by remember { mutableStateOf(0) }
    var draft by remember { mutableStateOf("") }
    Column {
        TopBar(navController, "Prayer requests", actions = {
            Text("My prayers", Modifier.clickable { navController.navigate(Screen.myPrayer.route) }, Color.White, fontFamily = regularFont)
        })
        Row {
            TextField(draft, { draft = it }, Modifier.weight(1f), placeholder = { Text("Your prayer request") })
            Item("Post", Modifier.width(80.dp)) {
                // A blank draft, such as three spaces, goes to refuseEmpty and is never sent.
                // Otherwise posting runs only through check.
                if (draft.isBlank()) refuseEmpty(mainActivity) else check {
                    val a = mainActivity.account()!!
                    val now = System.currentTimeMillis()
                    // The first argument is the current milliseconds as text, and timestamp is the
                    // same number. The shown time is that moment formatted in the device locale's
                    // date style, while the feed sorts by the numeric timestamp.
                    val p = prayerreqpostModelClassData("$now", a.id, a.name, DateFormat.getDateInstance().format(now), draft.trim(), timestamp = now)
                    // runCatching catches any exception from httpJson, so the draft is cleared and
                    // reload incremented even when sending fails.
                    scope.launch { runCatching { httpJson(prayersUrl(), p) }; draft = ""; reload++ }
                }
            }
        }
        Fetched<List<prayerreqpostModelClassData>>(prayersUrl(), listType<prayerreqpostModelClassData>(), reload) { posts ->
            LazyColumn {
                // The feed is sorted newest first each time this runs. Every card's click goes
                // through RequestCardClickHandler with the same check.
                items(posts.sortedByDescending { it.timestamp }) { PostCard(it, RequestCardClickHandler(check, mainActivity, it, navController)) }
            }
        }
    }
}
