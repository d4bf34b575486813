package com.brimebex.adamclarkesbiblecommentary.view.image

/** The route that opened the current image or web page, for its back arrow. */
var findPrevious_Screen = ""
