/*
 * Stand-in for the app's content servers (not available here): a small HTTP server on 127.0.0.1.
 * GET /a/b serves the JSON list of the data file a/b.json in its folder (the system property api.data),
 * with what was POSTed to /a/b; query parameters keep only the items whose fields equal them. Other
 * files (a/b.png, a/b.html) are served as they are. "{base}" in a text file is this server's address.
 * POST /a/b adds its JSON body to that list; POST /a/b/verb to a list a/b changes the item whose id
 * fields (names ending in "id") the body names: delete removes it, any other verb sets the body's fields.
 */
package stubs.api

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder

class ApiServer(private val dataDir: File = File(System.getProperty("api.data", "stubs/api/data"))) {
    private val lists = mutableMapOf<String, JsonElement>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val base = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { ex -> synchronized(this) { runCatching { handle(ex) }.onFailure { reply(ex, 500, "{}") } } }
        server.start()
    }

    private fun file(name: String) = File(dataDir, name).takeIf { it.isFile }

    private fun text(f: File) = f.readText().replace("{base}", base)

    /** The data of path, read once from its JSON file and then kept with the changes posted to it. */
    private fun data(path: String): JsonElement? = lists[path]
        ?: file("$path.json")?.let { JsonParser.parseString(text(it)) }?.also { lists[path] = it }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        if (ex.requestMethod == "POST") {
            val body = JsonParser.parseString(ex.requestBody.bufferedReader().readText())
            val list = data(path.substringBeforeLast('/', ""))?.takeIf { it.isJsonArray }?.asJsonArray
            if (list == null) (data(path) ?: JsonArray().also { lists[path] = it }).asJsonArray.add(body)
            else {
                val ids = body.asJsonObject.entrySet().filter { it.key.endsWith("id") }
                list.filter { item -> ids.all { (k, v) -> item.asJsonObject[k]?.asString == v.asString } }.forEach { item ->
                    if (path.endsWith("/delete")) list.remove(item)
                    else body.asJsonObject.entrySet().forEach { (k, v) -> item.asJsonObject.add(k, v) }
                }
            }
            return reply(ex, 200, body.toString())
        }
        val stored = data(path) ?: return (file(path) ?: file("$path.html"))?.let { f ->
            val type = URLConnection.guessContentTypeFromName(f.name)
            reply(ex, 200, if (type.startsWith("text")) text(f).toByteArray() else f.readBytes(), type)
        } ?: reply(ex, 404, "{}")
        if (!stored.isJsonArray) return reply(ex, 200, stored.toString())
        val query = ex.requestURI.rawQuery?.split("&")?.map { it.split("=", limit = 2) }
            ?.associate { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }.orEmpty()
        val out = JsonArray()
        stored.asJsonArray.filter { item ->
            query.all { (k, v) -> item.isJsonObject && item.asJsonObject[k]?.takeIf { it.isJsonPrimitive }?.asString == v }
        }.forEach(out::add)
        reply(ex, 200, out.toString())
    }

    private fun reply(ex: HttpExchange, code: Int, text: String) = reply(ex, code, text.toByteArray(), "application/json")

    private fun reply(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    fun stop() = server.stop(0)
}
