/*
 * Process-wide mutable values shared between screens and kept only in memory: screen-routing
 * strings, theme and app type, text and icon sizes, and home screen data.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import com.brimebex.adamclarkesbiblecommentary.model.ChurchData

/**
 * App-wide state and sizes. The screen-handling strings are @JvmField so that the setter forms the
 * navigation entries call can stand beside the properties.
 */
object utils {
    @JvmField var readingplanScreenHandler = ""
    @JvmField var screenBackCondition = ""
    @JvmField var screenBackHandler = ""
    var versereadscreenvalue = ""
    var screenHandling_variableForReadingPlans = ""
    var readingplan_search_screen_backHandler = ""
    /**
     * themeschange sets this to a value from 1 to 8 and also stores it in preferences.
     */
    var APPTHEME = 1
    var APPTYPE = 1
    var default_fontSize = 16
    var iconfortopbar = 30f
    var size12to17 = 15
    var size14 = 14
    var size18 = 18
    var rateus_content = 16
    var homeScreenList: List<ChurchData> = emptyList()
    var selectedImagePosition = 0
    var homeChurchUrl = ""

    fun setReadingplanScreenHandler(value: String) { readingplanScreenHandler = value }
    fun setScreenBackCondition(value: String) { screenBackCondition = value }
    fun setScreenBackHandler(value: String) { screenBackHandler = value }
}

@JvmField var oneTimeCall = false
@JvmField var demourl = ""
fun setOneTimeCall(value: Boolean) { oneTimeCall = value }
fun setDemourl(value: String) { demourl = value }
