package com.brimebex.adamclarkesbiblecommentary.view.bible_story

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity

/** The found story, shown as DetailScreen shows it. */
@Composable
fun SearchPage(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) =
    StoryPage(mainActivity, navController, "Search result", qid, ComposableSingletons.Search_pageKt.shareIcon)
