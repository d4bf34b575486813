/*
 * Renders the verse comment view for one navigation entry. It reads the book, chapter and verse
 * values from the entry's arguments and hands them, with the activity and controller, to
 * commentview.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.versecomment.commentview
import kotlin.jvm.internal.Lambda

internal class CommentViewScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda<Unit>(4) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Values stay strings. A missing key or an absent bundle yields the text "null" rather
        // than a null reference, because Kotlin's toString on a nullable value returns "null".
        val bookNumber = entry.arguments?.getString("booknum").toString()
        val chapterNumber = entry.arguments?.getString("chapternum").toString()
        val verseNumber = entry.arguments?.getString("versenum").toString()
        commentview(mainActivity, navController, bookNumber, chapterNumber, verseNumber)
    }
}
