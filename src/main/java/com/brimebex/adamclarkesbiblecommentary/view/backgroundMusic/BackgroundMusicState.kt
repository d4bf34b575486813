/*
 * Enumerates the two states background music can take: Play or Pause.
 */
package com.brimebex.adamclarkesbiblecommentary.view.backgroundMusic

enum class BackgroundMusicState {
    Play,
    Pause,
}
