/*
 * Holds the shared pieces of the image screens: the address of the image lists, a two-column grid,
 * a screen for a saved list of images, and an editor that puts text on an image. KeptImages reads
 * its list once through kept, changes it in memory, and writes the whole list back with writeList
 * after each removal. ImageEditor gets its images through Fetched and previews the text over the
 * chosen image in Compose. On Save or Share it passes the same text, size and colour to saveImage,
 * which draws them again on a 1080 by 1080 bitmap and writes a PNG. The images screen sets
 * imageCategoryId just before it opens an image, and singleimage reads it.
 */
package com.brimebex.adamclarkesbiblecommentary.view.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.core.content.FileProvider
import android.os.Environment
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import com.brimebex.adamclarkesbiblecommentary.commonUI.io
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.readList
import com.brimebex.adamclarkesbiblecommentary.commonUI.writeList
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.model.imagecatergoriesData
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import com.brimebex.adamclarkesbiblecommentary.view.home.Line
import com.brimebex.adamclarkesbiblecommentary.view.home.share
import kotlinx.coroutines.launch
import java.io.File

/**
 * Key of the favourites list: singleimage adds and removes entries under it, and favouritequotes
 * shows it through KeptImages.
 */
const val FAV_IMAGES = "fav_images"
/**
 * Key of the list that singleimage adds to each time a wallpaper is set successfully.
 */
const val WALLPAPERS = "wallpapers"

/** The category whose images singleimage shows, for its "write on it". */
var imageCategoryId = "null"

/** The images of a category, or all of them. */
fun imagesUrl(category: String? = null) = Development().getskyraanappsApi() + "/images" + (category?.let { "?category=$it" } ?: "")

/**
 * Reads the list stored under key as imagecatergoriesData, so FAV_IMAGES and WALLPAPERS share one
 * storage path and one element type.
 */
fun MainActivity.kept(key: String) = readList<imagecatergoriesData>(key, listType<imagecatergoriesData>())

/**
 * Two fixed columns. The tap hands back the item's position in list, not the item, so callers
 * index into the same list they passed in.
 */
@Composable
fun ImageGrid(list: List<imagecatergoriesData>, onClick: (Int) -> Unit) = LazyVerticalGrid(GridCells.Fixed(2)) {
    itemsIndexed(list) { i, im ->
        Column(Modifier.clickable { onClick(i) }.padding(4.dp)) {
            AsyncImage(im.image, im.image_name, Modifier.fillMaxWidth().height(120.dp), contentScale = ContentScale.Crop)
            Text(im.image_name, fontFamily = regularFont)
        }
    }
}

/** The images kept under key, the one at index shown large with remove. */
@Composable
fun KeptImages(navController: NavHostController, mainActivity: MainActivity, title: String, key: String, index: String) {
    // Read once when the screen is first composed. After that, this in-memory copy is the source
    // of truth and is written out whole after each change.
    var list by remember { mutableStateOf(mainActivity.kept(key).toList()) }
    // A non-number such as "null", which quotes passes, gives null, so only the grid shows. An
    // index past the end also shows nothing large, because getOrNull is used.
    var shown by remember { mutableStateOf(index.toIntOrNull()) }
    Column {
        TopBar(navController, title)
        shown?.let(list::getOrNull)?.let { im ->
            AsyncImage(im.image, im.image_name, Modifier.fillMaxWidth().height(240.dp))
            Line(im.image_name)
            // list - im drops the first element equal to im. Clearing shown hides the large view,
            // so it never points at a removed or shifted index.
            Item("Remove") { list = list - im; mainActivity.writeList(key, list); shown = null }
        }
        if (list.isEmpty()) Line("Nothing here yet.")
        ImageGrid(list) { shown = it }
    }
}

/** Text over the image at index of url's images, its size and colour to change, saved as a PNG and shared. */
@Composable
fun ImageEditor(navController: NavHostController, mainActivity: MainActivity, title: String, url: String, index: String?, initial: String) {
    // When initial is non-empty, no text field is drawn, so the text stays fixed at initial.
    var text by remember { mutableStateOf(initial) }
    // This size is used as sp in the preview and times 3 as pixels in saveImage. For example, 24
    // gives 72 px on the 1080 px image.
    var size by remember { mutableStateOf(24) }
    var color by remember { mutableStateOf(Color.White) }
    var message by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    Column(Modifier.verticalScroll(rememberScrollState())) {
        TopBar(navController, title)
        Fetched<List<imagecatergoriesData>>(url, listType<imagecatergoriesData>()) { list ->
            val image = list.getOrNull(index?.toIntOrNull() ?: 0)
            // Declared inside the Fetched content so that it captures the image picked there.
            // Blank text stops here with a message and nothing is written.
            fun save(then: (File) -> Unit) {
                if (text.isBlank()) { message = "Write some text first."; return }
                // Runs in the composition's scope, so the save ends if the screen leaves. The
                // message shows the path before then runs, so Share only gets a file that was
                // written.
                scope.launch { saveImage(mainActivity, image, text, size, color.toArgb()).let { message = "Saved to ${it.path}"; then(it) } }
            }
            Box(Modifier.fillMaxWidth().height(280.dp).background(Color.DarkGray)) {
                AsyncImage(image?.image, image?.image_name, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                Text(text, Modifier.align(Alignment.Center).padding(16.dp), color, getNonScaledSp(size), fontFamily = regularFont, textAlign = TextAlign.Center)
            }
            if (initial.isEmpty()) OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(8.dp), label = { Text("Your text") })
            Row {
                TextButton({ size -= 2 }) { Text("A-") }
                TextButton({ size += 2 }) { Text("A+") }
                for ((name, c) in listOf("White" to Color.White, "Black" to Color.Black, "Gold" to Color(0xFFFFC107)))
                    TextButton({ color = c }) { Text(name) }
            }
            Row {
                TextButton({ save {} }) { Text("Save") }
                // The authority must match a FileProvider declared for the app whose paths include
                // the pictures folder, or getUriForFile throws.
                TextButton({ save { mainActivity.share("", FileProvider.getUriForFile(mainActivity, "com.brimebex.adamclarkesbiblecommentary.files", it)) } }) { Text("Share") }
            }
            Line(message)
        }
    }
}

/** Draws the image and the text into a PNG file in the app's pictures folder. */
suspend fun saveImage(mainActivity: MainActivity, image: imagecatergoriesData?, text: String, size: Int, color: Int): File {
    // Hardware bitmaps can't be drawn into a software Canvas, so they are turned off for this
    // request.
    val request = ImageRequest.Builder(mainActivity).data(image?.image).allowHardware(false).build()
    // The drawable is null when the load returns none, and then only the dark grey fill is drawn.
    val background = mainActivity.imageLoader.execute(request).drawable?.toBitmap()
    return io {
        val bitmap = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.DKGRAY)
        // A null source rect takes the whole bitmap and stretches it into the full square, so its
        // aspect ratio is not kept.
        background?.let { canvas.drawBitmap(it, null, Rect(0, 0, 1080, 1080), null) }
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).also { it.color = color; it.textSize = size * 3f }
        // A width of 960 plus the 60 px shift below leaves 60 px on each side, since 60 + 960 + 60
        // = 1080.
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, 960).setAlignment(android.text.Layout.Alignment.ALIGN_CENTER).build()
        // Centres the text block vertically. A layout 200 px tall starts at 440. One taller than
        // 1080 gets a negative offset and is cut off at the top and the bottom.
        canvas.translate(60f, (1080 - layout.height) / 2f)
        layout.draw(canvas)
        // The name comes from the current time in milliseconds, so each save makes a new file
        // instead of overwriting the last.
        File(mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "image_${System.currentTimeMillis()}.png")
            .also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
