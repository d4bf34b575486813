/*
 * Takes free text, refuses it when blank, and otherwise POSTs it together with screenname to the
 * feedback URL. On success it shows a toast and goes back; on failure it shows an error under the
 * button.
 */
package com.brimebex.adamclarkesbiblecommentary.view

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.httpJson
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import kotlinx.coroutines.launch

/** Sends the user's feedback, with the screen it came from, to the feedback address. */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenname: String) {
    // Kept only while this screen is composed, so the draft is lost if the screen leaves
    // composition.
    var text by remember { mutableStateOf("") }
    // An empty string shows nothing until a check fails or the send fails.
    var message by remember { mutableStateOf("") }
    // Coroutines started here are cancelled when feedback leaves composition.
    val scope = rememberCoroutineScope()
    Column {
        TopBar(navController, "Feedback")
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(8.dp), label = { Text("Your feedback", fontFamily = regularFont) })
        Button({
            // isBlank also rejects text made only of spaces or new lines.
            if (text.isBlank()) message = "Please write your feedback first."
            else scope.launch {
                // Any exception from the request goes to onFailure instead of crashing.
                runCatching { httpJson(Development().getFeedbackUrl(), mapOf("screen" to screenname, "text" to text)) }
                    .onSuccess {
                        Toast.makeText(mainActivity, "Thank you for your feedback.", Toast.LENGTH_SHORT).show()
                        // Popping back returns to the screen the feedback came from.
                        navController.popBackStack()
                    }.onFailure { message = "Could not send the feedback." }
            }
        }, Modifier.padding(8.dp)) { Text("Send", fontFamily = regularFont) }
        // Always composed; it is empty until a message is set.
        Text(message, Modifier.padding(8.dp), fontFamily = regularFont)
    }
}
