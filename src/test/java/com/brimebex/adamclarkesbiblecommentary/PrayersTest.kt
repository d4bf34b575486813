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
    private fun y(text: String) = rule.onNodeWithText(text, substring = true).fetchSemanticsNode().positionInRoot.y
    private fun none(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()
    private fun menu(row: String) { rule.onNodeWithContentDescription("Menu").performClick(); tap(row) }

    @Test fun requestsNewestFirstPostNeedsSignInAndText() {
        go(Screen.requestview.route)
        see("Pray for peace")
        assertTrue(y("Pray for peace") < y("my mother"))
        type("Your prayer request", "Bless our school")
        tap("Post")
        see("Login")
        go(Screen.requestview.route)
        signIn("u9", "Ruth")
        tap("Post")
        assertEquals("Write something first", ShadowToast.getTextOfLatestToast())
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
        see("Amen 4"); see("Praying 3")
        serverHas("/api/prayer_requests/amen", "\"count_of_amen\":4")
        menu("Edit")
        type("my mother", "Now ")
        tap("Save")
        see("Now ")
        serverHas("/api/prayer_requests/edit", "Now ")
        menu("Delete")
        see("Prayer requests")
        serverHas("/api/prayer_requests/delete", "\"post_id\":\"1\"")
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
        assertTrue(y("Praying for her.") < y("Thank God"))
        menu("Edit")
        type("Thank God", "We ")
        tap("Save")
        see("We ")
        menu("Delete")
        rule.waitUntil { none("Thank God") }
        serverHas("/api/comments/edit", "We ")
        serverHas("/api/comments/delete", "comment_id")
    }

    @Test fun myPrayersOpenTheirDetail() {
        signIn("u2", "John")
        go(Screen.myPrayer.route)
        tap("Pray for peace")
        see("Praying 4")
        assertTrue(none("my mother"))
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
