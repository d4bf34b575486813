package com.brimebex.adamclarkesbiblecommentary.model

/** A church near the device, as the nearby-church address returns it. */
data class ChurchData(
    val church_name: String = "",
    val church_address: String = "",
    val church_landline: String = "",
    val church_url: String = "",
    val opening_time: String = ""
)
