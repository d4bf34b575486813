/*
 * Shows and edits the comments of the post whose id is in openedPost. PrayerDetailview sets that
 * value just before navigating here, so this screen must be reached through it. The fetched
 * comments are copied into a state list sorted by timestamp. Every add, edit or delete changes
 * that list at once, and scope.send posts the change to the server. OwnMenu, the Edit and Delete
 * dropdown for the user's own item, is also used by MyPrayer and PrayerDetailview.
 */
package com.brimebex.adamclarkesbiblecommentary.view.PrayerRequest

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.model.account
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.*

/** The menu icon of the user's own item, open while open is true: its Edit and Delete entries close it and act. */
@Composable
fun OwnMenu(open: Boolean, onOpen: () -> Unit, onClose: () -> Unit, editItem: @Composable RowScope.() -> Unit, deleteItem: @Composable RowScope.() -> Unit,
            onEdit: () -> Unit, tint: Color = LocalContentColor.current.copy(LocalContentAlpha.current), onDelete: () -> Unit) = Box {
    // The icon is the only trigger. Clicking it calls onOpen, and the menu shows only while the
    // caller passes open as true.
    Icon(painterResource(R.drawable.more), "Menu", Modifier.clickable(onClick = onOpen), tint)
    DropdownMenu(open, onClose) {
        // onClose runs before the action, so the menu is dismissed even when the action removes
        // the row or navigates away.
        DropdownMenuItem({ onClose(); onEdit() }, content = editItem)
        DropdownMenuItem({ onClose(); onDelete() }, content = deleteItem)
    }
}

/**
 * Every field has a default, which also gives the class a no-argument constructor.
 */
data class PostComment(val comment_id: String = "", val post_id: String = "", val user_id: String = "", val name: String = "", val text: String = "", val timestamp: Long = 0)

/** The comments of the post last opened, oldest first; the user's own can be edited in place or deleted. */
@Composable
fun Comment(mainActivity: MainActivity, navController: NavHostController) {
    val url = Development().getskyraanappsApi() + "/comments"
    val scope = rememberCoroutineScope()
    /**
     * me is null when nobody is signed in. c.user_id is a non-null String, so the ownership check
     * below is then false and no comment shows a menu.
     */
    val me = mainActivity.account()
    var draft by remember { mutableStateOf("") }
    /**
     * menu and editing each hold the comment_id of the comment whose dropdown is open or whose
     * text is being edited. An empty string means none, so only one of each can be active at a
     * time.
     */
    var menu by remember { mutableStateOf("") }
    var editing by remember { mutableStateOf("") }
    var edit by remember { mutableStateOf("") }
    Column {
        TopBar(navController, "Comments")
        Fetched<List<PostComment>>("$url?post_id=$openedPost", listType<PostComment>()) { data ->
            val list = remember(data) { data.sortedBy { it.timestamp }.toMutableStateList() }
            LazyColumn {
                items(list) { c ->
                    Row {
                        Column(Modifier.weight(1f)) {
                            Para(c.name)
                            if (editing != c.comment_id) Para(c.text) else {
                                TextField(edit, { edit = it })
                                Item("Save") {
                                    scope.send("$url/edit", mapOf("comment_id" to c.comment_id, "text" to edit))
                                    // indexOf matches by data-class equality over all fields. The
                                    // copy with the new text replaces that entry, and clearing
                                    // editing closes the editor.
                                    list[list.indexOf(c)] = c.copy(text = edit); editing = ""
                                }
                            }
                        }
                        // Edit copies the current text into edit and marks this row as being
                        // edited. Delete removes the row locally before sending the delete
                        // request.
                        if (c.user_id == me?.id) OwnMenu(menu == c.comment_id, { menu = c.comment_id }, { menu = "" }, CommentEditItem, CommentDeleteItem,
                            { editing = c.comment_id; edit = c.text }) { list.remove(c); scope.send("$url/delete", mapOf("comment_id" to c.comment_id)) }
                    }
                }
                item {
                    Row {
                        TextField(draft, { draft = it }, Modifier.weight(1f), placeholder = { Text("Write a comment") })
                        Item("Send", Modifier.width(80.dp)) {
                            // signedIn runs the block only when an account exists and opens the
                            // login screen otherwise. The !! below relies on that check.
                            if (draft.isBlank()) refuseEmpty(mainActivity) else signedIn(mainActivity, navController).invoke {
                                val a = mainActivity.account()!!
                                val now = System.currentTimeMillis()
                                // The current milliseconds serve as both comment_id and timestamp:
                                // now = 5000 gives id "5000" and timestamp 5000. The draft is
                                // trimmed before it is stored.
                                val c = PostComment("$now", openedPost, a.id, a.name, draft.trim(), now)
                                // Appending at the end keeps the oldest-first order, because the
                                // new comment has the latest timestamp.
                                scope.send(url, c); list.add(c); draft = ""
                            }
                        }
                    }
                }
            }
        }
    }
}
