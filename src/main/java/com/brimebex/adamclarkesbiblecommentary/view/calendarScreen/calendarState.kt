package com.brimebex.adamclarkesbiblecommentary.view.calendarScreen

import androidx.compose.ui.graphics.Color

/** Whether the calendar was opened from the app info; the calendar route clears it. */
var calenderAppinfocall = false
val blackcolor = Color.Black
