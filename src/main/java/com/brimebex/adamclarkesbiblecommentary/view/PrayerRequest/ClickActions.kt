package com.brimebex.adamclarkesbiblecommentary.view.PrayerRequest

import android.net.Uri
import androidx.navigation.NavController
import com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with

/**
 * Opens PrayerDetailview with the post's fields as the route's arguments. Uri.encode, because the NavHost decodes
 * them itself (a stringDecode after it would turn "+" into a space and fail on "%").
 */
class ClickActions(
    private val mainActivity: MainActivity,
    private val post: prayerreqpostModelClassData,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        val p = post
        navController.navigate(Screen.prayerDetail.with(Uri.encode(p.name), p.post_id, Uri.encode(p.time_of_post_status),
            p.count_of_amen, p.count_of_praying, p.count_of_command, Uri.encode(p.post_text), Uri.encode(p.tags_ids.ifEmpty { "none" }),
            p.user_id, 0, 0, 1))
    }
}
