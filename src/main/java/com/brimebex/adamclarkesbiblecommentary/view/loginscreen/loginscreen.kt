/*
 * Runs sign-in, password reset and account deletion, each as one post to the social login address.
 * post launches the request and runs its done block only if httpJson returns without throwing. Any
 * exception shows a fixed error in the message banner. A successful sign-in stores the account
 * through setAccount and switches the screen to the signed-in view. A successful deletion stores
 * null and switches it back.
 */
package com.brimebex.adamclarkesbiblecommentary.view.loginscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brimebex.adamclarkesbiblecommentary.MainActivity
import com.brimebex.adamclarkesbiblecommentary.Utils.Development
import com.brimebex.adamclarkesbiblecommentary.commonUI.httpJson
import com.brimebex.adamclarkesbiblecommentary.model.Account
import com.brimebex.adamclarkesbiblecommentary.model.account
import com.brimebex.adamclarkesbiblecommentary.model.setAccount
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.NoRippleEffectIconButton
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.TopBar
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.barColor
import com.brimebex.adamclarkesbiblecommentary.view.commonComponent.regularFont
import kotlinx.coroutines.launch
import stubs.android.GoogleSignIn
import com.brimebex.adamclarkesbiblecommentary.view.loginscreen.ComposableSingletonsLoginandSignUpNewDesignKt as D

/** Sign in with Google or email; once signed in, the account with Delete Account. */
@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    // Starts from the stored account, so a user who is already signed in sees the delete view at
    // once.
    var account by remember { mutableStateOf(mainActivity.account()) }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var reason by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // Posts an action to the login address, then runs done.
    val post = { body: Map<String, String>, done: () -> Unit ->
        scope.launch {
            // Only an exception counts as failure. Whatever httpJson returns otherwise leads to
            // done, and the result is not inspected here.
            runCatching { httpJson(Development().getSoicalLoginURL(), body) }
                .onSuccess { done() }.onFailure { message = "Could not reach the server." }
        }
    }
    // Shared by Google and email sign-in. extra is merged last, so its keys would replace the four
    // base fields, and the account is saved only once the post succeeds.
    val signIn = { a: Account, extra: Map<String, String> ->
        post(mapOf("action" to "login", "id" to a.id, "name" to a.name, "email" to a.email) + extra) {
            mainActivity.setAccount(a); account = a
        }
    }
    val field = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    Column {
        TopBar(navController, "Login", back = { NoRippleEffectIconButton({ navController.popBackStack() }, ComposableSingletonsLoginscreenKt.backArrow) })
        // The banner appears whenever message is non-empty. Its close button clears the message,
        // which removes the banner.
        if (message.isNotEmpty()) Row(Modifier.fillMaxWidth().background(Color.DarkGray).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(message, Modifier.weight(1f), Color.White, fontFamily = regularFont)
            NoRippleEffectIconButton({ message = "" }, D.closeIcon)
        }
        // A local copy allows a smart cast to non-null, which a delegated var can't get.
        val a = account
        if (a != null) {
            Text("Signed in as ${a.name} (${a.email})", Modifier.padding(16.dp), fontFamily = regularFont)
            TextField(reason, { reason = it }, field, placeholder = ComposableSingletonsLoginscreenKt.typeHerePlaceholder,
                colors = TextFieldDefaults.textFieldColors(textColor = Color.White, backgroundColor = barColor))
            D.contentOrGap45(null)
            Button({
                // The reason is sent exactly as typed, and it may be empty.
                post(mapOf("action" to "delete", "id" to a.id, "email" to a.email, "reason" to reason)) {
                    mainActivity.setAccount(null); account = null; message = "Your account was deleted."
                }
            }, field, colors = ButtonDefaults.buttonColors(Color.Red), content = ComposableSingletonsLoginscreenKt.deleteAccountText)
        } else {
            D.contentOrGap25(null)
            // A null from GoogleSignIn.signIn() means no account was picked, so nothing is posted.
            Button({ GoogleSignIn.signIn()?.let { signIn(it, emptyMap()) } ?: run { message = "No Google account was chosen." } },
                field) { D.googleLogo(); D.signInWithGoogleText(this) }
            D.contentOrGap20(null)
            OutlinedTextField(email, { email = it }, field, label = { Text("Email", fontFamily = regularFont) }, singleLine = true)
            OutlinedTextField(password, { password = it }, field, label = { Text("Password", fontFamily = regularFont) },
                singleLine = true, visualTransformation = PasswordVisualTransformation())
            // The reset needs only the email field. The message names that email after the post
            // goes through.
            Column(Modifier.padding(16.dp).clickable {
                if (email.isBlank()) message = "Enter your email first."
                else post(mapOf("action" to "reset", "email" to email)) { message = "A reset link was sent to $email." }
            }, content = D.forgotPasswordText)
            Row(field) {
                OutlinedButton({ navController.popBackStack() }, Modifier.weight(1f), content = D.cancelText)
                Button({
                    if (email.isBlank() || password.isBlank()) message = "Enter your email and password."
                    else signIn(Account(email, email.substringBefore('@'), email), mapOf("password" to password))
                }, Modifier.weight(1f).padding(start = 8.dp), colors = ButtonDefaults.buttonColors(barColor), content = D.continueText)
            }
        }
    }
}
