package com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.prayer_request

/** One prayer request post. */
data class prayerreqpostModelClassData(
    val post_id: String = "",
    val user_id: String = "",
    val name: String = "",
    val time_of_post_status: String = "",
    val post_text: String = "",
    val tags_ids: String = "",
    val count_of_amen: Int = 0,
    val count_of_praying: Int = 0,
    val count_of_command: Int = 0,
    val timestamp: Long = 0
)
