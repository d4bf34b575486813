package com.brimebex.adamclarkesbiblecommentary.view.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar

@Composable
fun subscription(mainActivity: MainActivity) {
    Column {
        Text("Subscription")
    }
}
