/*
 * Lists the signed-in user's prayer requests, newest first, fetched from prayersUrl() with a
 * user_id query. Each row pairs a PostCard with an OwnMenu. Clicking the card runs ClickActions,
 * which opens PrayerDetailview. Edit shows an inline TextField with Save, and Delete removes the
 * row. Both change the local state list at once and send the change with scope.send to the /edit
 * or /delete endpoint.
 */
package com.brimebex.adamclarkesbiblecommentary.view.PrayerRequest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.model.account
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*

/** The signed-in user's own posts; each opens PrayerDetailview, and its menu edits it in place or deletes it. */
@Composable
fun MyPrayer(mainActivity: MainActivity, navController: NavHostController) {
    val scope = rememberCoroutineScope()
    var menu by remember { mutableStateOf("") }
    var editing by remember { mutableStateOf("") }
    var edit by remember { mutableStateOf("") }
    Column {
        TopBar(navController, "My prayers")
        // With no account, account()?.id is null, and string concatenation puts the text "null"
        // into the query.
        Fetched<List<prayerreqpostModelClassData>>(prayersUrl() + "?user_id=" + mainActivity.account()?.id, listType<prayerreqpostModelClassData>()) { data ->
            val posts = remember(data) { data.sortedByDescending { it.timestamp }.toMutableStateList() }
            LazyColumn {
                items(posts) { p ->
                    Row {
                        Column(Modifier.weight(1f)) {
                            // A new ClickActions is built whenever the row recomposes. After a
                            // Save, it therefore carries the edited post into the detail screen.
                            PostCard(p, ClickActions(mainActivity, p, navController))
                            if (editing == p.post_id) {
                                TextField(edit, { edit = it })
                                Item("Save") {
                                    scope.send(prayersUrl() + "/edit", mapOf("post_id" to p.post_id, "post_text" to edit))
                                    // The post in the state list is replaced by a copy with the
                                    // new text, so the card updates without a refetch.
                                    posts[posts.indexOf(p)] = p.copy(post_text = edit); editing = ""
                                }
                            }
                        }
                        // Unlike Comment, this applies no ownership check, because the fetch
                        // already asked only for this user's posts.
                        OwnMenu(menu == p.post_id, { menu = p.post_id }, { menu = "" }, MyPrayerEditItem, MyPrayerDeleteItem,
                            { editing = p.post_id; edit = p.post_text }) { posts.remove(p); scope.send(prayersUrl() + "/delete", mapOf("post_id" to p.post_id)) }
                    }
                }
            }
        }
    }
}
