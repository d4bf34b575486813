/*
 * Shows the questions fetched from the FAQ address. A tap on a question opens its answer beneath
 * it, and a second tap closes it. At most one answer is open at a time, tracked by its id in open.
 */
package com.brimebex.adamclarkesbiblecommentary.view.bibleFAQ

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Para
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/**
 * One question with its answer. id decides which answer is open.
 */
data class Faq(val id: String = "", val question: String = "", val answer: String = "")

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun BibleFAQ(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 78368439) { BibleFAQContent(mainActivity, navController) }

@Composable
private fun BibleFAQContent(mainActivity: MainActivity, navController: NavHostController) {
    // Holds the id of the answer shown. Opening another answer replaces it, so only one shows.
    var open by remember { mutableStateOf("") }
    Column {
        TopBar(navController, "Bible FAQ")
        Fetched<List<Faq>>(Development().getFAQUrl(), listType<Faq>()) { faqs ->
            LazyColumn {
                items(faqs) { f ->
                    Item(f.question) { open = if (open == f.id) "" else f.id }
                    // The answer sits in the same lazy item as its question, so the two scroll
                    // together.
                    if (open == f.id) Para(f.answer)
                }
            }
        }
    }
}

