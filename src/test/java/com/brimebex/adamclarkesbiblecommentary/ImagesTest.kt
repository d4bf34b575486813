/*
 * Covers image browsing, favourites, sharing, writing text on an image, wallpapers and verse
 * images. Kept images are read back with kept(FAV_IMAGES) or kept(WALLPAPERS). Saved pictures are
 * looked for in the app's external Pictures directory, which the tests expect to be empty until a
 * save.
 */
package com.brimebex.adamclarkesbiblecommentary

import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with
import com.brimebex.adamclarkesbiblecommentary.view.image.FAV_IMAGES
import com.brimebex.adamclarkesbiblecommentary.view.image.WALLPAPERS
import com.brimebex.adamclarkesbiblecommentary.view.image.kept
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ImagesTest : AppTest() {
    /**
     * Share starts a chooser; the shared intent is its EXTRA_INTENT.
     */
    private fun sent() = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    /**
     * Lists the external Pictures folder; the !! fail when the folder or the listing is null.
     */
    private fun pictures() = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!

    @Test fun imageIsKeptSharedAndWrittenOn() {
        go(Screen.quotes.route)
        tap("Nature")
        tap("Quiet lake")
        see("Free to use")
        // Previous moves from Quiet lake to Morning field, so the favourite below concerns Morning
        // field.
        tap("Previous")
        see("Morning field")
        tap("Favourite")
        // Favourite then Unfavourite must leave the list empty, so the button toggles.
        tap("Unfavourite")
        assertTrue(activity.kept(FAV_IMAGES).isEmpty())
        tap("Favourite")
        assertEquals("Morning field", activity.kept(FAV_IMAGES).single().image_name)
        tap("Share")
        // Sharing must send the image's address on the test server as plain text.
        assertEquals(server.base + "/img/green.png", sent().getStringExtra(Intent.EXTRA_TEXT))
        tap("Write on it")
        tap("Save")
        // Saving with no text must be refused and write no file.
        see("Write some text first.")
        assertTrue(pictures().isEmpty())
        type("Your text", "Be still")
        tap("Save")
        see("Saved to")
        assertTrue(pictures().single().length() > 0)
        // Opens favourites at position 0; Remove there must empty the list.
        go(Screen.fav.with("0"))
        tap("Remove")
        assertTrue(activity.kept(FAV_IMAGES).isEmpty())
    }

    @Test fun imageIsSetAsWallpaperAndListed() {
        go(Screen.quotes.route)
        tap("Nature")
        tap("Morning field")
        tap("Wallpaper")
        see("Set as wallpaper.")
        // The WallpaperManager shadow must hold a system bitmap, and the image must also be kept
        // in WALLPAPERS for wallapaperfav.
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals("Morning field", activity.kept(WALLPAPERS).single().image_name)
        go(Screen.wallapaperfav.with("0"))
        see("Morning field")
    }

    @Test fun verseImageIsSavedAndShared() {
        // The three numbers pick the verse whose text is checked next.
        go(Screen.verseimage.with(3, 1, 1))
        see("Let there be light")
        tap("Candle")
        tap("A+")
        tap("Gold")
        tap("Share")
        see("Saved to")
        // Sharing saves the picture first and shares it as a stream whose last path segment is the
        // saved file's name.
        assertEquals(pictures().single().name, sent().getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
    }
}
