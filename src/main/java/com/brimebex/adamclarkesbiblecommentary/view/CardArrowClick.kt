/*
 * Singleton click handler whose invoke does nothing, usable wherever a () -> Unit callback is
 * expected.
 */
package com.brimebex.adamclarkesbiblecommentary.view

internal object CardArrowClick: Function0<Unit> {
  override operator fun invoke() {
    // Click does nothing.
  }
}
