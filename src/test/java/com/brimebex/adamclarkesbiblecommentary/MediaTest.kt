/*
 * Covers videos, radio stations and background music. Video playback is seen through the URL the
 * first WebView in the window last loaded. Audio is seen through the shared Audio object: url
 * names the current source and player reports isPlaying. Kept favourites are read with readList
 * from FAV_VIDEOS and FM_FAVS, and downloads land in musicDir.
 */
package com.brimebex.adamclarkesbiblecommentary

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.*
import com.brimebex.adamclarkesbiblecommentary.model.FAV_VIDEOS
import com.brimebex.adamclarkesbiblecommentary.model.FavVideo
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.FM.*
import com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic.Audio
import com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic.musicDir
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class MediaTest : AppTest() {
    /**
     * Audio outlives a test, so its url is cleared to keep one test's playback from satisfying
     * another's waitPlaying.
     */
    @Before fun nothingLoaded() { Audio.url = null }

    private fun find(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /**
     * Polls up to five seconds until the first WebView has loaded url; a missing WebView counts as
     * not yet.
     */
    private fun waitForPage(url: String) = rule.waitUntil(5000) { find(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == url }

    /**
     * Clicks the first node with this description, whereas tap tries nodes whose text contains it
     * first.
     */
    private fun tapIcon(description: String) {
        rule.onAllNodesWithContentDescription(description).onFirst().performClick()
        rule.waitForIdle()
    }

    /**
     * Waits up to five seconds for Audio to name url as its source and for its player to be
     * playing.
     */
    private fun waitPlaying(url: String) = rule.waitUntil(5000) { Audio.url == url && Audio.player!!.isPlaying }

    @Test fun categoryVideoPlaysSwitchesIsKeptAndReported() {
        go(Screen.videocategory.route)
        tap("Parables")
        tap("The sower")
        // Each embed address ends in the video's id; the lost sheep is id 2, which the report body
        // must carry.
        waitForPage("https://videos.example.com/embed/1")
        tap("The lost sheep")
        waitForPage("https://videos.example.com/embed/2")
        tapIcon("Favourite")
        assertEquals(listOf("The lost sheep"), activity.readList<FavVideo>(FAV_VIDEOS, listType<FavVideo>()).map { it.name })
        tapIcon("Report")
        tap("Promotes hate")
        tap("Report")
        // The report is posted as JSON to /api/reports; the check matches the leading fields as
        // raw text, so field order and spacing matter.
        serverHas("/api/reports", """{"video_id":"2","reason":"Promotes hate""")
    }

    @Test fun favouriteVideoPlaysAndUnfavouritingRemovesIt() {
        // Two kept favourites: the player opens the first, and unfavouriting it must move on to
        // the second and drop the first from FAV_VIDEOS.
        activity.writeList(FAV_VIDEOS, listOf(FavVideo("1", "A", "", "https://v.example.com/1", "P"), FavVideo("2", "B", "", "https://v.example.com/2", "P")))
        go(Screen.favVideoPlay.with("null"))
        waitForPage("https://v.example.com/1")
        tapIcon("Favourite")
        waitForPage("https://v.example.com/2")
        assertEquals(listOf("2"), activity.readList<FavVideo>(FAV_VIDEOS, listType<FavVideo>()).map { it.id })
    }

    @Test fun chosenStationPlaysPausesAndIsKeptAsFavourite() {
        val hymns = "https://radio.example.com/hymns"
        go(Screen.fmselector.route)
        tap("Hymns FM")
        waitPlaying(hymns)
        tapIcon("Pause")
        // Pause must stop the player without clearing it, since player is dereferenced here.
        assertFalse(Audio.player!!.isPlaying)
        tapIcon("Favourite")
        assertEquals(listOf("Hymns FM"), activity.readList<Station>(FM_FAVS, listType<Station>()).map { it.name })
        // activity.station() must name the chosen station afterwards.
        assertEquals("Hymns FM", activity.station()?.name)
    }

    @Test fun withNoStationFmListsTheStations() {
        val gospel = "https://radio.example.com/gospel"
        // With no station chosen, fm shows the list; picking one must start it.
        go(Screen.fm.route)
        tap("Gospel Radio")
        waitPlaying(gospel)
    }

    @Test fun favouriteStationPlaysInFm() {
        val gospel = "https://radio.example.com/gospel"
        activity.writeList(FM_FAVS, listOf(Station("2", "Gospel Radio", gospel)))
        go(Screen.fmfavorite.route)
        tap("Gospel Radio")
        waitPlaying(gospel)
    }

    @Test fun trackPlaysDownloadsAndShowsItsCopyright() {
        val url = Development().getMusicUrl() + "/1"
        go(Screen.backgroundMusic.route)
        see("Quiet morning")
        tapIcon("Play")
        waitPlaying(url)
        tapIcon("Pause")
        assertFalse(Audio.player!!.isPlaying)
        tapIcon("Download")
        // A download is named after the track title inside musicDir; the served body contains the
        // title, so the content is checked too.
        val file = File(activity.musicDir(), "Quiet morning")
        rule.waitUntil(5000) { file.exists() && file.readText().contains("Quiet morning") }
        tapIcon("Copyright")
        waitForPage("$url/copyright")
    }

    @Test fun downloadedTrackPlaysFromItsFileAndIsDeleted() {
        // A file written straight into musicDir counts as a downloaded track, and playing it uses
        // the file path as the source.
        val file = File(activity.musicDir(), "Still waters").apply { writeText("x") }
        go(Screen.onlyDownloaded.route)
        tapIcon("Play")
        waitPlaying(file.path)
        tapIcon("Delete")
        see("No downloaded music")
        assertFalse(file.exists())
    }
}
