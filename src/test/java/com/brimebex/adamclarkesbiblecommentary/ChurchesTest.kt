/*
 * Covers nearby churches, a church's page, the library tabs and the product screens. Location
 * comes from the LocationManager shadow's last known network fix, and the church page reads the
 * shared utils.homeScreenList and selectedImagePosition. Kept items are written with writeList
 * before a screen reads them. Results are checked through started intents, WebView loads, back
 * stack arguments and the savedChurches list.
 */
package com.brimebex.adamclarkesbiblecommentary

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.*
import com.brimebex.adamclarkesbiblecommentary.commonUI.writeList
import com.brimebex.adamclarkesbiblecommentary.model.*
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.nearbychurch.savedChurches
import com.brimebex.adamclarkesbiblecommentary.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ChurchesTest : AppTest() {
    /**
     * Its phone and address strings are tapped by their text below, so changing them means
     * changing those taps.
     */
    private val church = ChurchData("Old Chapel", "1 Green Road", "0123", "https://example.org/old", "Sunday 9:00")
    private fun started() = shadowOf(activity).nextStartedActivity
    /**
     * Reads a string argument of the current back stack entry; the !! fails the test when there
     * are no arguments.
     */
    private fun arg(name: String) = activity.navController.currentBackStackEntry!!.arguments!!.getString(name)
    private fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }

    @Test fun nearbyChurchesAreListedSharedAndOpened() {
        // Only a network provider fix is set; unknownLocationSaysSo sets none and expects the
        // unknown-location message.
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location("").apply { latitude = 51.5074; longitude = -0.1278 })
        go(Screen.fHomeScreen.route)
        see("Grace Community Chapel")
        // At this position the list must leave out Hope Fellowship.
        rule.onAllNodesWithText("Hope Fellowship").assertCountEquals(0)
        // The second Share icon belongs to the second church listed; its chooser must carry name
        // and address joined by a newline.
        rule.onAllNodesWithContentDescription("Share")[1].performClick()
        assertEquals("Grace Community Chapel\n4 Mill Lane, Westbridge",
            started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        tap("Grace Community Chapel")
        see("Sunday 10:00-13:00")
    }

    @Test fun unknownLocationSaysSo() {
        go(Screen.fHomeScreen.route)
        see("Your location is not known.")
    }

    @Test fun churchPageDialsShowsItsSiteAndSaves() {
        // The description page reads the church at selectedImagePosition in homeScreenList, so
        // both are set before navigating.
        utils.homeScreenList = listOf(church)
        utils.selectedImagePosition = 0
        go(Screen.descriptionPage.route)
        tap("0123")
        assertEquals("tel:0123", started().dataString)
        tap("https://example.org/old")
        assertEquals("https://example.org/old", shadowOf(web(activity.window.decorView)).lastLoadedUrl)
        // Back is dispatched on the UI thread to leave the web page and return to the church page
        // before saving.
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        tap("Save")
        see("Saved")
        // The saved list must hold just this church.
        assertEquals(listOf(church), activity.savedChurches())
    }

    @Test fun libraryTabsOpenWhatIsKept() {
        activity.writeList(BOOKMARKS, listOf(Bookmark("Genesis", "1", "3", "Let there be light")))
        activity.writeList(FAV_VIDEOS, listOf(FavVideo("1", "Psalm 23", "", "", "")))
        activity.writeList(SAVED_CHURCHES, listOf(church))
        // The mylib argument picks the tab: null for bookmarks, 1 for videos, 2 for churches, as
        // the items tapped next show.
        go(Screen.mylib.with("null"))
        tap("Genesis 1:3")
        // A bookmark must open the chapter view with the book name and verse as route arguments.
        assertEquals("Genesis" to "3", arg("bookname") to arg("versecount"))
        go(Screen.mylib.with("1"))
        tap("Psalm 23")
        // A favourite video must open at its position in the kept list, here 0.
        assertEquals("0", arg("index"))
        go(Screen.mylib.with("2"))
        tap("Old Chapel")
        see("1 Green Road")
        tap("Remove")
        see("Nothing kept here yet.")
        assertEquals(0, activity.savedChurches().size)
    }

    @Test fun productsAreFavouritedViewedAndBought() {
        go(Screen.productHome.route)
        see("Prayer Journal")
        rule.onAllNodesWithContentDescription("Add to favourites")[0].performClick()
        tap("Leather Study Bible")
        // The counter reads index over total; Next image moves it from 1 / 2 to 2 / 2.
        see("1 / 2")
        rule.onNodeWithContentDescription("Next image").performClick()
        see("2 / 2")
        tap("Buy Now")
        // Buy Now must start an intent whose data is the product's shop address.
        assertEquals("https://example.org/shop/study-bible", started().dataString)
        go(Screen.productFavourite.route)
        tap("Leather Study Bible")
        tap("Remove")
        see("No favourite products yet.")
    }
}
