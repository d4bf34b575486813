package com.brimebex.adamclarkesbiblecommentary.view.readingplans

/** The image of the plan being drawn (ActivePlanScreenSingletons.lambda3). */
var planImage = ""
