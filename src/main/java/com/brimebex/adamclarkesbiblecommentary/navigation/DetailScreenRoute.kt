/*
 * Turns a back-stack entry into a DetailScreen call. Five string route arguments are pulled from
 * the entry's bundle and passed on in order, together with the captured activity and controller.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.bible_story.DetailScreen

/**
 * Argument keys are matched exactly as spelled, including is_sub_category_avalilable. A missing
 * bundle or key makes toString on null give the text "null", so every value DetailScreen receives
 * is a non-null string; for example, an absent qid arrives as "null".
 */
internal fun DetailScreenRoute(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val qid = it.arguments?.getString("qid").toString()
    val index = it.arguments?.getString("index").toString()
    val isSubCategoryAvailable = it.arguments?.getString("is_sub_category_avalilable").toString()
    val subCatIndex = it.arguments?.getString("subcatindex").toString()
    val questionVersion = it.arguments?.getString("question_version").toString()
    DetailScreen(
        mainActivity,
        navController,
        qid,
        index,
        isSubCategoryAvailable,
        subCatIndex,
        questionVersion
    )
}
