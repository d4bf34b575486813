package com.brimebex.adamclarkesbiblecommentary.commonUI

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Runs composable content on a composer that a caller in compiled form hands over, the way
 * ComposableSingletons builds its lambdas.
 */
fun composeOn(composer: Composer?, changed: Int, key: Int, content: @Composable () -> Unit) {
    composableLambdaInstance(key, false, content).invoke(composer!!, changed)
}
