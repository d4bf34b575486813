package com.brimebex.adamclarkesbiblecommentary.view.home

/**
 * A wrapper class for a click lambda.
 *
 * @property onClick The lambda to run when invoked.
 */
internal class OnClickAction(private val onClick: () -> Unit) : () -> Unit {
    /**
     * Overriding invoke lets this object stand in for any () -> Unit.
     */
    override fun invoke() {
        onClick()
    }
}
