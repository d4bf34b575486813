/*
 * Stand-in for the app's content servers (not available here): a small HTTP server on 127.0.0.1.
 * GET /a/b serves the JSON of the data file a/b.json in its folder (the system property api.data),
 * plus what was POSTed to /a/b; query parameters keep only the items whose fields equal them.
 * POST stores its JSON body, so that later GETs return it.
 */
package stubs.api

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class ApiServer(private val dataDir: File = File(System.getProperty("api.data", "stubs/api/data"))) {
    private val posted = mutableMapOf<String, JsonArray>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val base = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { ex -> synchronized(this) { runCatching { handle(ex) }.onFailure { reply(ex, 500, "{}") } } }
        server.start()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        if (ex.requestMethod == "POST") {
            val body = JsonParser.parseString(ex.requestBody.bufferedReader().readText())
            posted.getOrPut(path) { JsonArray() }.add(body)
            return reply(ex, 200, body.toString())
        }
        val file = File(dataDir, "$path.json")
        val stored: JsonElement = when {
            file.isFile -> JsonParser.parseString(file.readText())
            posted.containsKey(path) -> JsonArray()
            else -> return reply(ex, 404, "{}")
        }
        if (!stored.isJsonArray) return reply(ex, 200, stored.toString())
        val query = ex.requestURI.rawQuery?.split("&")?.map { it.split("=", limit = 2) }
            ?.associate { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }.orEmpty()
        val out = JsonArray()
        (stored.asJsonArray + (posted[path] ?: JsonArray())).filter { item ->
            query.all { (k, v) -> item.isJsonObject && item.asJsonObject[k]?.takeIf { it.isJsonPrimitive }?.asString == v }
        }.forEach(out::add)
        reply(ex, 200, out.toString())
    }

    private fun reply(ex: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    fun stop() = server.stop(0)
}
