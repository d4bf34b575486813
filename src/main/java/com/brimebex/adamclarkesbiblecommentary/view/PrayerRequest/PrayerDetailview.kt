/*
 * Shows one prayer request from the values its route carries, without fetching anything. It offers
 * Amen, Praying and Comments buttons and an owner menu to edit or delete the post. Counts and text
 * live in remembered state seeded from those values, so taps update the screen at once while
 * scope.send posts the new values. The Comments button records the post id in openedPost before
 * navigating, which is how Comment knows what to load.
 */
package com.brimebex.adamclarkesbiblecommentary.view.PrayerRequest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.TextField
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.model.account
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*

/** The post whose comments Comment shows: the one last opened here. */
var openedPost = ""

@Composable
fun PrayerDetailview(mainActivity: MainActivity, navController: NavHostController, name: String, post_id: String, time_of_post_status: String, count_of_amen: Int, count_of_praying: Int, count_of_command: Int, post_text: String, tags_ids: String, user_id: String, edit_status: Int, index: Int, fromprayerreq: Int) {
    val scope = rememberCoroutineScope()
    // remember has no keys, so the state is seeded from the arguments only on the first
    // composition.
    var amen by remember { mutableStateOf(count_of_amen) }
    var praying by remember { mutableStateOf(count_of_praying) }
    var text by remember { mutableStateOf(post_text) }
    var editing by remember { mutableStateOf(false) }
    var menu by remember { mutableStateOf(false) }
    Column {
        // The menu is shown when edit_status is 1, whoever wrote the post, or when user_id matches
        // the signed-in account. Delete sends the request and then pops back to the previous
        // screen.
        TopBar(navController, "Prayer request", actions = {
            if (edit_status == 1 || user_id == mainActivity.account()?.id) OwnMenu(menu, { menu = true }, { menu = false }, PrayerDetailEditItem, PrayerDetailDeleteItem,
                { editing = true }, Color.White) { scope.send(prayersUrl() + "/delete", mapOf("post_id" to post_id)); navController.popBackStack() }
        })
        Para("$name · $time_of_post_status")
        if (editing) {
            TextField(text, { text = it })
            // Save sends the current text to /edit and closes the editor. text already holds what
            // was typed, so Para shows the new version.
            Item("Save") { scope.send(prayersUrl() + "/edit", mapOf("post_id" to post_id, "post_text" to text)); editing = false }
        } else Para(text)
        Row {
            // The count is incremented first and the new total is sent: 4 becomes 5, and
            // count_of_amen 5 is posted to /amen. Praying works the same way.
            Item("Amen $amen", Modifier.weight(1f)) { amen++; scope.send(prayersUrl() + "/amen", mapOf("post_id" to post_id, "count_of_amen" to amen)) }
            Item("Praying $praying", Modifier.weight(1f)) { praying++; scope.send(prayersUrl() + "/praying", mapOf("post_id" to post_id, "count_of_praying" to praying)) }
            // The comment count is the route value and does not change on this screen.
            Item("Comments $count_of_command", Modifier.weight(1f)) { openedPost = post_id; navController.navigate(Screen.comment.route) }
        }
    }
}
