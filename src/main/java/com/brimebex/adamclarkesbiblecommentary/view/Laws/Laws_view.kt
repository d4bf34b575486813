/*
 * Shows one church law, the one whose id Laws_home or the favourites screen put in openedLaw,
 * fetched by that id. Only the first returned entry is shown, and nothing appears when the result
 * is empty. A button adds or removes the law in the favourites kept under FAV_LAWS. The local favs
 * state is updated with each write, so the label flips at once.
 */
package com.brimebex.adamclarkesbiblecommentary.view.Laws

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.brimebex.adamclarkesbiblecommentary.commonUI.readList
import com.brimebex.adamclarkesbiblecommentary.commonUI.writeList
import com.brimebex.adamclarkesbiblecommentary.view.ChruchLaws.FAV_LAWS
import com.brimebex.adamclarkesbiblecommentary.view.ChruchLaws.lawsUrl
import com.brimebex.adamclarkesbiblecommentary.view.ChruchLaws.openedLaw
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Entry
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Para
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.composeOn
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** Called in compiled form: runs the screen on the composer its caller hands over. */
fun Laws_view(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) =
    composeOn(composer, changed, 57539034) { Laws_viewContent(mainActivity, navController) }

@Composable
private fun Laws_viewContent(mainActivity: MainActivity, navController: NavHostController) {
    // toList takes a read-only snapshot; each change assigns a new list to favs, and that
    // assignment is what triggers recomposition.
    var favs by remember { mutableStateOf(mainActivity.readList<Entry>(FAV_LAWS, listType<Entry>()).toList()) }
    Column {
        TopBar(navController, "Church law")
        Fetched<List<Entry>>(lawsUrl() + "?id=" + openedLaw, listType<Entry>()) { found ->
            found.firstOrNull()?.let { law ->
                Para(law.title)
                Para(law.text)
                // Favourites match by id, not by equality, so a stored entry whose title or text
                // differs from the fetched one still counts as this law.
                val fav = favs.any { it.id == law.id }
                Item(if (fav) "Remove from favourites" else "Add to favourites") {
                    favs = if (fav) favs.filter { it.id != law.id } else favs + law
                    mainActivity.writeList(FAV_LAWS, favs)
                }
            }
        }
    }
}

