/*
 * Tests prayer requests and their comments: list order, sign-in and empty-text checks before
 * posting, Amen and Praying counts, and editing or deleting the signed-in user's own posts and
 * comments. Changes are checked both on screen and through `serverHas` queries filtered by
 * `post_id` or `user_id`. It also checks that miracle prayers and praises open their text.
 */
package com.brimebex.adamclarkesbiblecommentary

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brimebex.adamclarkesbiblecommentary.model.Account
import com.brimebex.adamclarkesbiblecommentary.model.setAccount
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class PrayersTest : AppTest() {
    private fun signIn(id: String, name: String) = activity.setAccount(Account(id, name, "$id@mail"))
    /**
     * Returns the screen y of the one node containing `text`; a smaller value means higher on
     * screen, and `fetchSemanticsNode` fails if no node or several nodes match.
     */
    private fun y(text: String) = rule.onNodeWithText(text, substring = true).fetchSemanticsNode().positionInRoot.y
    /**
     * True when no node contains `text`, even as part of a longer text.
     */
    private fun none(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()
    /**
     * Opens the overflow menu by its "Menu" content description, then taps the row.
     */
    private fun menu(row: String) { rule.onNodeWithContentDescription("Menu").performClick(); tap(row) }

    @Test fun requestsNewestFirstPostNeedsSignInAndText() {
        go(Screen.requestview.route)
        see("Pray for peace")
        assertTrue(y("Pray for peace") < y("my mother"))
        type("Your prayer request", "Bless our school")
        tap("Post")
        // Posting while signed out leads to the Login screen instead of posting.
        see("Login")
        go(Screen.requestview.route)
        signIn("u9", "Ruth")
        tap("Post")
        // After returning, the field is empty, so Post shows this toast rather than posting.
        assertEquals("Write something first", ShadowToast.getTextOfLatestToast())
        // The text carries "%" and "+", which URL and form encoding treat specially; the full text
        // must come back unchanged below.
        type("Your prayer request", "Bless 100% + our school")
        tap("Post")
        see("Ruth")
        tap("Bless 100")
        see("Amen 0")
        see("Bless 100% + our school")
    }

    @Test fun detailCountsEditAndDeleteOwnPost() {
        signIn("u1", "Mary")
        go(Screen.requestview.route)
        tap("my mother")
        tap("Amen 3")
        tap("Praying 2")
        // Each tap raises its count by one: 3 to 4 and 2 to 3.
        see("Amen 4"); see("Praying 3")
        menu("Edit")
        type("my mother", "Now ")
        tap("Save")
        serverHas("/api/prayer_requests?post_id=1", "Now ")
        go(Screen.requestview.route)
        // The counts survive the edit and show in the list row as one joined text.
        see("Amen 4 · Praying 3")
        tap("Now ")
        menu("Delete")
        serverHas("/api/prayer_requests?post_id=1", "[]")
        go(Screen.requestview.route)
        see("Pray for peace")
        assertTrue(none("Now "))
    }

    @Test fun commentsAddEditDeleteAndEmptyRefused() {
        signIn("u3", "Anna")
        go(Screen.requestview.route)
        tap("my mother")
        tap("Comments 1")
        see("Praying for her.")
        tap("Send")
        assertEquals("Write something first", ShadowToast.getTextOfLatestToast())
        type("Write a comment", "Thank God")
        tap("Send")
        see("Anna")
        // Unlike requests, a new comment is listed below the earlier one.
        assertTrue(y("Praying for her.") < y("Thank God"))
        menu("Edit")
        type("Thank God", "We ")
        tap("Save")
        serverHas("/api/comments?user_id=u3", "We ")
        menu("Delete")
        // Waits for the deleted row to leave the screen before the server is checked.
        rule.waitUntil { none("Thank God") }
        serverHas("/api/comments?user_id=u3", "[]")
    }

    @Test fun myPrayersOpenTheirDetailAndEditOrDeleteThem() {
        signIn("u2", "John")
        go(Screen.myPrayer.route)
        tap("Pray for peace")
        see("Praying 4")
        assertTrue(none("my mother"))
        go(Screen.myPrayer.route)
        see("Pray for peace")
        menu("Edit")
        type("Pray for peace", "Still ")
        tap("Save")
        serverHas("/api/prayer_requests?post_id=2", "Still ")
        menu("Delete")
        rule.waitUntil { none("Still ") }
        // After deletion, the `user_id=u2` query returns an empty list.
        serverHas("/api/prayer_requests?user_id=u2", "[]")
    }

    @Test fun miraclePrayerAndPraisesOpenTheirText() {
        go(Screen.miracelHome.route)
        tap("Prayer for provision")
        see("daily bread")
        go(Screen.praisesHome.route)
        tap("Evening")
        see("keeping us")
        assertTrue(none("mercies"))
    }
}
