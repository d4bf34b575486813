/*
 * Rebuilds a prayer post's details from navigation arguments and shows them through
 * PrayerDetailview. Text fields are read as strings, while counts and flags are parsed to
 * integers. The route that opens this screen must therefore supply every integer argument as
 * numeric text.
 */
package com.brimebex.adamclarkesbiblecommentary.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.PrayerRequest.PrayerDetailview
import kotlin.jvm.internal.Lambda

internal class PrayerDetailScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda<Unit>(4) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val name = entry.arguments?.getString("name").toString()
        val postId = entry.arguments?.getString("post_id").toString()
        val timeOfPostStatus = entry.arguments?.getString("time_of_post_status").toString()
        // Integer arguments use !!, so a missing key throws a NullPointerException and non-numeric
        // text throws a NumberFormatException. A value of "12" gives 12.
        val amen = entry.arguments?.getString("count_of_amen")!!.toInt()
        val praying = entry.arguments?.getString("count_of_praying")!!.toInt()
        val commentCount = entry.arguments?.getString("count_of_command")!!.toInt()
        val postText = entry.arguments?.getString("post_text").toString()
        val tagIds = entry.arguments?.getString("tags_ids").toString()
        val prayerRequest = entry.arguments?.getString("fromprayerreq")!!.toInt()
        val editStatus = entry.arguments?.getString("edit_status")!!.toInt()
        val index = entry.arguments?.getString("index")!!.toInt()
        val userId = entry.arguments?.getString("user_id").toString()
        // Arguments are positional, so this order must match PrayerDetailview's parameters. Here
        // userId comes before editStatus, index and prayerRequest, which differs from the order
        // they are read above.
        PrayerDetailview(
            mainActivity,
            navController,
            name,
            postId,
            timeOfPostStatus,
            amen,
            praying,
            commentCount,
            postText,
            tagIds,
            userId,
            editStatus,
            index,
            prayerRequest
        )
    }
}
