package com.brimebex.adamclarkesbiblecommentary.view.PrayerRequest

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun PrayerDetailview(mainActivity: MainActivity, navController: NavHostController, name: String, post_id: String, time_of_post_status: String, count_of_amen: Int, count_of_praying: Int, count_of_command: Int, post_text: String, tags_ids: String, user_id: String, edit_status: Int, index: Int, fromprayerreq: Int) {
    Column {
        TopBar(navController, "Prayer request")
    }
}
