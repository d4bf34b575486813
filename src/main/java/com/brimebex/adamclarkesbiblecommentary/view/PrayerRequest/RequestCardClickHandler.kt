/*
 * Turns a prayer request card click into a no-argument function that hands a ClickActions action
 * to the supplied auth-check callback.
 */
package com.brimebex.adamclarkesbiblecommentary.view.PrayerRequest

import androidx.navigation.NavController
import com.brimebex.adamclarkesbiblecommentary.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.brimebex.adamclarkesbiblecommentary.MainActivity

class RequestCardClickHandler(

    private val onClickCheckIsAuthUser: (() -> (Unit)) -> (Unit),
    private val mainActivity: MainActivity,
    private val post: prayerreqpostModelClassData,
    private val navController: NavController
):() -> Unit {
    override fun invoke() {
        // A fresh ClickActions is built on each click from the post and controller fixed at
        // construction.
        val function = ClickActions(
            mainActivity, post, navController
        )
        this.onClickCheckIsAuthUser(function)
    }


}
