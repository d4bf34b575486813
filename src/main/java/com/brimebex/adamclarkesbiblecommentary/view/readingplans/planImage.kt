package com.brimebex.adamclarkesbiblecommentary.view.readingplans

/** The image of the plan being drawn (ActivePlanScreenSingletons.planPicture). */
var planImage = ""
