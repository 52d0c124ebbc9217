// Stand-in for the shop's REST server, which can't be had here: a small working replacement
// that serves the paths of the app's Retrofit interfaces from data.json and from state kept
// from earlier requests. Not the real server; started by tests (StubServer.start) or from the
// README (main).
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/** A failure answered with the error body the app parses: {"code", "message", "extra"}. */
class ApiError(val code: Int, message: String, val http: Int = 400, val extra: JsonElement? = null) : Exception(message)

/** One request: path parameters, query, parsed body and the caller's session. */
class Req(val method: String, val path: String, val params: Map<String, String>, val query: Map<String, String>,
          val raw: String, val session: Session, val base: String, val ctype: String = "") {
    val body: JsonElement by lazy { if (raw.isBlank() || ctype.startsWith("multipart")) JsonNull.INSTANCE else JsonParser.parseString(raw) }
    val obj: JsonObject by lazy { if (ctype.startsWith("multipart")) form() else body.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject() }
    /** Text parts of a multipart body as fields; file parts are counted under "files". */
    private fun form(): JsonObject {
        val boundary = "--" + ctype.substringAfter("boundary=").trim('"')
        val out = JsonObject(); var files = 0
        raw.split(boundary).drop(1).filter { !it.startsWith("--") }.forEach { part ->
            val head = part.substringBefore("\r\n\r\n"); val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            if (head.contains("filename=")) files++ else out.addProperty(name, value)
        }
        out.addProperty("files", files); return out
    }
    fun p(name: String) = params.getValue(name)
    fun q(name: String) = query[name]?.takeIf { it.isNotEmpty() }
    /** The filters the app joins in [name] ("store, courier"); null when none, or "all", is chosen. */
    fun filters(name: String) = q(name)?.split(',')?.map { it.trim() }?.takeIf { "all" !in it }
    var rawQuery = ""
    /** The shop the app has chosen, sent in its x-pfm header. */
    var pfm: String? = null
    fun queryAll(name: String) = rawQuery.split('&').map { it.split('=', limit = 2) }.filter { it[0] == name }
        .map { java.net.URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
    fun s(name: String): String? = obj.str(name)
    fun account(): Account = session.user ?: session.guest
    /** The logged-in account; a key the server no longer knows gets 401, which makes the app drop it. */
    fun user(): Account = session.user ?: throw if (stale) ApiError(7, "Сессия истекла", 401) else ApiError(17, "Требуется авторизация")
    var stale = false
}

/** What a handler returns: a JSON value, or raw text with its content type. */
class Reply(val status: Int = 200, val json: Any? = null, val text: String? = null, val type: String = "application/json; charset=utf-8",
            val bytes: ByteArray? = null, val headers: Map<String, String> = emptyMap())

typealias Handler = (Req) -> Any?

object StubServer {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    private val routes = mutableListOf<Triple<String, Regex, Pair<List<String>, Handler>>>()
    private var server: HttpServer? = null
    lateinit var data: JsonObject
    lateinit var state: State

    fun route(method: String, path: String, handler: Handler) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val rx = Regex("/" + path.trim('/').split('/').joinToString("/") { if (it.startsWith("{")) "([^/]+)" else Regex.escape(it) })
        routes += Triple(method, rx, names to handler)
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the bound port. */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 0, dataFile: File? = null): Int {
        stop()
        val text = dataFile?.readText() ?: StubServer::class.java.getResourceAsStream("data.json")?.bufferedReader()?.readText()
            ?: File("stubs/server/data.json").readText()
        data = JsonParser.parseString(text).asJsonObject
        state = State()
        if (routes.isEmpty()) { Catalog.register(); Auth.register(); Shops.register(); Orders.register(); Common.register() }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return s.address.port
    }

    @JvmStatic
    fun baseUrl(): String = "http://127.0.0.1:${server!!.address.port}/"

    @JvmStatic
    fun stop() { server?.stop(0); server = null }

    /** The last SMS code issued for a phone (digits only), as a phone would show it. */
    @JvmStatic
    fun lastSmsCode(phone: String): String? = state.sms[phoneKey(phone)]?.code

    /** Every SMS and e-mail sent so far (codes, confirmation and recovery links). */
    @JvmStatic
    fun outbox(): List<String> = synchronized(state) { state.outbox.toList() }

    private fun handle(ex: HttpExchange) {
        var newKey: String? = null
        val reply: Reply = try {
            val path = ex.requestURI.rawPath.removePrefix("/api")
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                val kv = it.split('=', limit = 2)
                dec(kv[0]) to dec(kv.getOrElse(1) { "" })
            }
            val raw = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val sent = ex.requestHeaders.getFirst("X-Key")
            val (session, key) = state.session(sent)
            newKey = key
            val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1"
            // A literal segment wins over a parameter: the match with the fewest parameters is taken.
            val found = routes.mapNotNull { (m, rx, h) ->
                if (m != ex.requestMethod) null else rx.matchEntire(path)?.let { mr -> h to mr.groupValues.drop(1).map(::dec) }
            }.minByOrNull { it.second.size } ?: throw ApiError(2, "Не найдено: ${ex.requestMethod} $path", 404)
            val params = found.first.first.zip(found.second).toMap()
            synchronized(state) {
                val req = Req(ex.requestMethod, path, params, query, raw, session, "http://$host/", ex.requestHeaders.getFirst("Content-Type") ?: "")
                req.stale = !sent.isNullOrEmpty() && sent != key
                req.rawQuery = ex.requestURI.rawQuery ?: ""
                req.pfm = ex.requestHeaders.getFirst("x-pfm")
                when (val r = found.first.second(req)) {
                    is Reply -> r
                    Unit, null -> Reply(200, JsonArray())
                    else -> Reply(200, r)
                }
            }
        } catch (e: ApiError) {
            Reply(e.http, JsonObject().apply {
                addProperty("code", e.code); addProperty("message", e.message); e.extra?.let { add("extra", it) }
            })
        } catch (e: Exception) {
            if (e !is com.google.gson.JsonParseException && e !is IllegalStateException) e.printStackTrace()
            Reply(400, JsonObject().apply { addProperty("code", 22); addProperty("message", "Неверные данные: ${e.message}") })
        }
        if (reply.status != 401) newKey?.let { ex.responseHeaders.add("X-Key", it) }
        val bytes = reply.bytes ?: (reply.text ?: gson.toJson(reply.json)).toByteArray()
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
    }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")

    /** `java -cp ... stubs.server.StubServer [port] [data.json]` */
    @JvmStatic
    fun main(args: Array<String>) {
        val port = start(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1)?.let(::File))
        println("Stand-in shop server on http://127.0.0.1:$port/")
    }
}

// JSON helpers shared by the areas.
fun JsonObject.o(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.int(name: String): Int? = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt()
fun JsonObject.dbl(name: String): Double? = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()
fun JsonObject.bool(name: String): Boolean? = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toBoolean()
fun JsonObject.arr(name: String): List<JsonElement> = get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
fun JsonObject.objs(name: String): List<JsonObject> = arr(name).filter { it.isJsonObject }.map { it.asJsonObject }
fun JsonObject.copy(): JsonObject = deepCopy()
fun json(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> add(k, StubServer.gson.toJsonTree(v)) } }
fun JsonObject.put(vararg pairs: Pair<String, Any?>): JsonObject = apply { pairs.forEach { (k, v) -> add(k, StubServer.gson.toJsonTree(v)) } }
/** Now, in the server's date format ("yyyy-MM-dd HH:mm:ss"). */
fun stamp(): String = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
fun phoneKey(phone: String?): String = (phone ?: "").filter { it.isDigit() }.takeLast(10)
fun need(v: String?, field: String): String =
    v?.takeIf { it.isNotBlank() } ?: throw ApiError(5, "Заполните обязательное поле", extra = json(field to listOf("Обязательное поле")))
fun <T> page(list: List<T>, page: String?, limit: String?, defLimit: Int = 20): List<T> {
    val l = limit?.toIntOrNull() ?: defLimit
    val p = (page?.toIntOrNull() ?: 1).coerceAtLeast(1)
    return list.drop((p - 1) * l).take(l)
}
/** An empty 200 reply, for the calls read as Response<Void> or Completable. */
val OK = Reply(200, text = "", type = "application/json")
