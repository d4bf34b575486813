/*
 * Holds ready-made composable lambdas for icons and a search hint, grouped into nested objects by
 * the screen that uses them. Each value is built once through composableLambdaInstance with its
 * own fixed integer key. It is then cast to Function2<Composer, Int, Unit>, the shape Compose uses
 * for slot content, so callers can pass it straight into a slot. The objects share no state and
 * only read sizes from utils and drawables from R.
 */
package com.brimebex.adamclarkesbiblecommentary.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.utils

/**
 * Covers the casts of each composableLambdaInstance result to Function2 in the fields below.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletons {

    object BibleStoryHomeScreenKt {
        // White back arrow for the top bar
        internal var backArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(-1630759387, false, @Composable {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null,
                modifier = Modifier.size(utils.iconfortopbar.dp),
                tint = Color.White
            )
        }) as Function2<Composer, Int, Unit>

        // Invisible back arrow, keeps the top bar layout balanced
        internal var hiddenArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(-1112549234, false, @Composable {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null,
                modifier = Modifier.size(utils.iconfortopbar.dp),
                tint = Color.Transparent
            )
        }) as Function2<Composer, Int, Unit>

        /**
         * There is no size modifier here, so the size is left to Icon's defaults for this painter.
         */
        internal var searchIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-1584546643, false, @Composable {
            Icon(
                painter = painterResource(R.drawable.search),
                contentDescription = null,
                tint = Color.White
            )
        }) as Function2<Composer, Int, Unit>

        internal var libraryIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-2056544052, false, @Composable {
            Icon(
                painter = painterResource(R.drawable.ic_my_library),
                contentDescription = null,
                tint = Color.White
            )
        }) as Function2<Composer, Int, Unit>
    }

    /**
     * DetailsScreenKt, Markasread_listKt and Search_pageKt each draw the same share drawable, but
     * under different keys, so each is a separate lambda instance.
     */
    object DetailsScreenKt {
        internal var shareIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(197780742, false, @Composable {
            Icon(
                painter = painterResource(R.drawable.share),
                contentDescription = ""
            )
        }) as Function2<Composer, Int, Unit>
    }

    object Markasread_listKt {
        internal var shareIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1735851110, false, @Composable {
            Icon(
                painter = painterResource(R.drawable.share),
                contentDescription = ""
            )
        }) as Function2<Composer, Int, Unit>
    }

    object SearchKt {
        /**
         * The label is a fixed literal rather than a string resource, and its size is whatever
         * getNonScaledSp returns for utils.rateus_content.
         */
        internal var searchHint: Function2<Composer, Int, Unit> = composableLambdaInstance(1836153898, false, @Composable {
            Text(
                text = "Search",
                color = Color.Black,
                fontSize = getNonScaledSp(utils.rateus_content)
            )
        }) as Function2<Composer, Int, Unit>
    }

    object Search_pageKt {
        internal var shareIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-1485225440, false, @Composable {
            Icon(
                painter = painterResource(R.drawable.share),
                contentDescription = ""
            )
        }) as Function2<Composer, Int, Unit>
    }
}
