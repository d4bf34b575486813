/*
 * Declares three states, FirstTime, Loading and Stop, carrying no data or behavior.
 */
package com.brimebex.adamclarkesbiblecommentary.view

enum class NativeAdsFirstTimeStateForLoader{
    FirstTime,
    Loading,
    Stop
}
