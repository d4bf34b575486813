package com.brimebex.adamclarkesbiblecommentary.commonUI

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL

val gson = Gson()

private val mainThread = Handler(Looper.getMainLooper())

/**
 * Runs block off the main thread and resumes the caller on the main thread, where what follows touches
 * the screen's state.
 */
suspend fun <T> io(block: () -> T): T = suspendCancellableCoroutine { c ->
    Dispatchers.IO.asExecutor().execute { val r = runCatching(block); mainThread.post { c.resumeWith(r) } }
}

/** GETs (body null) or POSTs JSON at an address off the main thread; the answer's text. */
suspend fun httpJson(url: String, body: Any? = null): String = io { httpText(url, body) }

/** httpJson on the calling thread. */
fun httpText(url: String, body: Any? = null): String {
    val c = URL(url).openConnection() as HttpURLConnection
    c.connectTimeout = 5000; c.readTimeout = 5000
    if (body != null) {
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
    }
    if (c.responseCode >= 300) error("HTTP ${c.responseCode}")
    return c.inputStream.bufferedReader().use { it.readText() }
}

/** A list of T read from JSON. */
inline fun <reified T> listType(): Type = object : TypeToken<List<T>>() {}.type

suspend fun <T> fetchJson(url: String, type: Type): T = gson.fromJson(httpJson(url), type)

/**
 * Fetches url once (again when key changes) and shows content with the answer, "Loading..." until
 * it arrives, and a short message when the fetch fails.
 */
@Composable
fun <T> Fetched(url: String, type: Type, key: Any? = url, content: @Composable (T) -> Unit) {
    var result by remember(key) { mutableStateOf<Result<T>?>(null) }
    LaunchedEffect(key) { result = runCatching { fetchJson<T>(url, type) } }
    val r = result
    when {
        r == null -> Text("Loading...", Modifier.padding(16.dp))
        r.isFailure -> Text("Could not load the content.", Modifier.padding(16.dp))
        else -> content(r.getOrThrow())
    }
}
