package com.brimebex.adamclarkesbiblecommentary.view.PrayerRequest

import androidx.navigation.NavController
import com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.commonUI.stringEncode
import com.brimebex.adamclarkesbiblecommentary.navigation.Screen
import com.brimebex.adamclarkesbiblecommentary.navigation.with

/** Opens PrayerDetailview with the post's fields as the route's arguments. */
class ClickActions(
    private val mainActivity: MainActivity,
    private val post: prayerreqpostModelClassData,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        val p = post
        navController.navigate(Screen.prayerDetail.with(stringEncode(p.name), p.post_id, stringEncode(p.time_of_post_status),
            p.count_of_amen, p.count_of_praying, p.count_of_command, stringEncode(p.post_text), stringEncode(p.tags_ids.ifEmpty { "none" }),
            p.user_id, 0, 0, 1))
    }
}
