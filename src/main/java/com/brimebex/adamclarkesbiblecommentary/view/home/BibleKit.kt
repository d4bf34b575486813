/*
 * Bible data shared by the screens: the verse and category models, the fixed list of the 66 book
 * names, and conversions between names and numbers. It also builds chapter URLs, encodes route
 * arguments, shares through a chooser, and wraps a fetched list into tappable rows.
 */
package com.brimebex.adamclarkesbiblecommentary.view.home

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.Fetched
import com.brimebex.adamclarkesbiblecommentary.commonUI.gson
import com.brimebex.adamclarkesbiblecommentary.commonUI.listType
import com.brimebex.adamclarkesbiblecommentary.commonUI.stringEncode
import com.brimebex.adamclarkesbiblecommentary.nonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.Item
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import com.brimebex.adamclarkesbiblecommentary.view.utils

/** One verse of the Bible text. */
data class Verse(val book: String, val chapter: String, val verse: String, val text: String)

/** A category of popular verses or of images. */
data class Category(val id: String, val name: String)

/**
 * The order is the book number: Genesis is at index 0, so it is book 1, and Revelation is book 66.
 */
val BOOKS = ("Genesis,Exodus,Leviticus,Numbers,Deuteronomy,Joshua,Judges,Ruth,1 Samuel,2 Samuel,1 Kings,2 Kings," +
    "1 Chronicles,2 Chronicles,Ezra,Nehemiah,Esther,Job,Psalms,Proverbs,Ecclesiastes,Song of Solomon,Isaiah,Jeremiah," +
    "Lamentations,Ezekiel,Daniel,Hosea,Joel,Amos,Obadiah,Jonah,Micah,Nahum,Habakkuk,Zephaniah,Haggai,Zechariah,Malachi," +
    "Matthew,Mark,Luke,John,Acts,Romans,1 Corinthians,2 Corinthians,Galatians,Ephesians,Philippians,Colossians," +
    "1 Thessalonians,2 Thessalonians,1 Timothy,2 Timothy,Titus,Philemon,Hebrews,James,1 Peter,2 Peter,1 John,2 John," +
    "3 John,Jude,Revelation").split(",")

/**
 * Example: "Exodus" gives 2. An unknown name gives indexOf -1, so the result is 0.
 */
fun bookNum(book: String) = BOOKS.indexOf(book) + 1
/**
 * Example: "2" gives "Exodus". A null, non-numeric or out-of-range value gives back the input as a
 * string ("67" stays "67", and null becomes "null").
 */
fun bookName(num: String?) = BOOKS.getOrElse((num?.toIntOrNull() ?: 0) - 1) { num.toString() }

/**
 * The book name is encoded because it may contain spaces ("1 Samuel"). The chapter goes in as it
 * is, so a null chapter appears as "null".
 */
fun chapterUrl(book: String, chapter: String?) = Development().getOlyBible() + "?book=${stringEncode(book)}&chapter=$chapter"

/** An item's fields URL-encoded, as the route wrappers decode them. */
fun encodedFields(item: Any) = gson.toJsonTree(item).asJsonObject.entrySet().associate { (k, v) -> k to stringEncode(v.asString) }

/** A value as JSON, encoded for a route argument. */
fun routeArg(value: Any): String = Uri.encode(gson.toJson(value))

/**
 * The MIME type follows the payload: plain text with no stream, a PNG stream otherwise.
 */
fun MainActivity.share(text: String, stream: Uri? = null) {
    val send = Intent(Intent.ACTION_SEND).setType(if (stream == null) "text/plain" else "image/png")
    // When a stream is given, only the stream is attached, and text is not sent.
    if (stream == null) send.putExtra(Intent.EXTRA_TEXT, text) else send.putExtra(Intent.EXTRA_STREAM, stream)
    // The chooser lets the user pick the target app each time.
    startActivity(Intent.createChooser(send, "Share"))
}

/** A line of body text. */
@Composable
fun Line(text: String, modifier: Modifier = Modifier) =
    Text(text, modifier.padding(16.dp, 8.dp), fontFamily = regularFont, fontSize = utils.default_fontSize.nonScaledSp)

/** The list fetched from url, a row for each item; a tap opens it. */
@Composable
inline fun <reified T> FetchedList(url: String, crossinline label: (T) -> String, crossinline open: (T) -> Unit) =
    Fetched<List<T>>(url, listType<T>()) { list -> LazyColumn { items(list) { Item(label(it)) { open(it) } } } }
