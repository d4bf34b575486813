package com.brimebex.adamclarkesbiblecommentary.view.nearbychurch

import androidx.compose.runtime.mutableStateOf

/** Whether the church page shows the church's site (utils.homeChurchUrl). */
val webviewClicked = mutableStateOf(false)
