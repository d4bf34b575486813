package com.brimebex.adamclarkesbiblecommentary.view.commonComponent

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimebex.adamclarkesbiblecommentary.commonUI.httpJson
import com.brimebex.adamclarkesbiblecommentary.getNonScaledSp
import com.brimebex.adamclarkesbiblecommentary.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A paragraph of body text. */
@Composable
fun Para(text: String, modifier: Modifier = Modifier) = Text(text, modifier.padding(16.dp, 4.dp),
    fontFamily = regularFont, fontSize = getNonScaledSp(utils.default_fontSize))

/** An item of a text list the server sends (miracle prayers, praises, laws). */
data class Entry(val id: String = "", val title: String = "", val text: String = "", val category: String = "")

/** Tells the user that an empty text is refused. */
fun refuseEmpty(context: Context) = Toast.makeText(context, "Write something first", Toast.LENGTH_SHORT).show()

/** Shares text through the ACTION_SEND chooser. */
fun shareText(context: Context, text: String) = context.startActivity(
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "Share"))

/** POSTs body to url in the background (a count, an edit, a delete). */
fun CoroutineScope.send(url: String, body: Any) = launch { runCatching { httpJson(url, body) } }
