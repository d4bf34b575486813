package com.brimebex.adamclarkesbiblecommentary.view.PrayerRequest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.model.account
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

/** The signed-in user's own posts; each opens PrayerDetailview. */
@Composable
fun MyPrayer(mainActivity: MainActivity, navController: NavHostController) {
    Column {
        TopBar(navController, "My prayers")
        Fetched<List<prayerreqpostModelClassData>>(prayersUrl() + "?user_id=" + mainActivity.account()?.id, listType<prayerreqpostModelClassData>()) { posts ->
            LazyColumn { items(posts.sortedByDescending { it.timestamp }) { PostCard(it, ClickActions(mainActivity, it, navController)) } }
        }
    }
}
