/*
 * Holds the fixed parts of the active reading plan screen as composable lambdas in one object, so
 * each lambda is created once and can be passed as a slot to layouts. Top bar icons are tinted
 * white, while the image slots draw their drawables untinted. None of them set a content
 * description, so screen readers skip them.
 */
package com.brimebex.adamclarkesbiblecommentary.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.brimebex.adamclarkesbiblecommentary.R
import com.brimebex.adamclarkesbiblecommentary.view.utils

internal object ActivePlanScreenSingletons {
    /**
     * The auto-mirrored arrow flips to point right in right-to-left layouts. Its size is
     * utils.iconfortopbar read as dp.
     */
    val backArrow: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, tint = Color.White, modifier = Modifier.size(utils.iconfortopbar.dp))}
    val searchIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = Color.White) }
    /**
     * Builds the Coil request from the current context and loads planImage each time this lambda
     * is composed. FillBounds stretches the result to the given bounds without keeping its aspect
     * ratio.
     */
    val planPicture: @Composable () -> Unit = {
        val context = LocalContext.current
        Image(painter = rememberAsyncImagePainter(ImageRequest.Builder(context)
            .data(planImage).apply {
                // The same drawable is shown while the image loads and when loading fails, so the
                // slot never stays blank.
                placeholder(R.drawable.placeholder_reading_plan)
                error(R.drawable.placeholder_reading_plan)
            }.build()), contentDescription = null, contentScale = ContentScale.FillBounds)}
    val stopPlanIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.cancel)
            , contentDescription = null, tint = Color.White)}
    val activeIcon: @Composable () -> Unit = {
        Image(painter = painterResource(id = R.drawable.active), contentDescription = null)}
    val setReminderIcon: @Composable () -> Unit = {
        Image(painter = painterResource(id = R.drawable.ic_notification_disable), contentDescription = null)}
}
