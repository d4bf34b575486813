/*
 * Renders the home destination in three steps. It first records back-navigation state in the
 * shared utils object, then reads four string route arguments and passes them to Home, and finally
 * composes the interstitial ad loader. These utils calls sit in a composable body, so they run
 * again on every recomposition.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.home.AutoIntertialAdsLoader
import com.brimebex.adamclarkesbiblecommentary.view.home.Home
import com.brimebex.adamclarkesbiblecommentary.view.utils
import kotlin.jvm.internal.Lambda

internal class HomeScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda<Unit>(4) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Marks home as the current screen before Home or any other child composable runs.
        utils.setScreenBackCondition("HomeScreen")
        // Keep the reading plan back target when coming from the reading plan description
        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
            utils.setScreenBackHandler("Home")
        }
        // A missing argument becomes the string "null". For example, an entry without "chap"
        // passes chap to Home as "null".
        val reset = entry.arguments?.getString("counter").toString()
        val chap = entry.arguments?.getString("chap").toString()
        val book = entry.arguments?.getString("bookname").toString()
        val verse = entry.arguments?.getString("versecount").toString()
        Home(mainActivity, navController, reset, chap, book, verse)
        // Composed right after Home in the same scope, so it is part of this destination whenever
        // home is shown.
        AutoIntertialAdsLoader()
    }
}
