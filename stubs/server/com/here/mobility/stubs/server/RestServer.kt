package com.here.mobility.stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stand-in for the app's REST server (core/model/ *Api, model/network): the endpoints the app
 * calls, on 127.0.0.1 at the port the settings name. Everything is kept in memory ([RestState])
 * and computed from the requests; every call but sign-up, places, web pages and images needs a
 * bearer token that [userOfToken] knows (by default the tokens the sign-in stand-in issued).
 */
class RestServer(
    val port: Int = Settings.restPort,
    private val userOfToken: (String) -> String? = Tokens::userIdOf,
    places: Places = Places.load()
) {
    class Request(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>,
                  val body: ByteArray, val userId: String?) {
        @Suppress("UNCHECKED_CAST")
        val json: Map<String, Any?> by lazy { (if (body.isEmpty()) null else jsonAdapter.fromJson(String(body))) as? Map<String, Any?> ?: emptyMap() }
        val user: String get() = userId!!
    }

    class Response(val code: Int, val body: ByteArray = ByteArray(0), val contentType: String = "application/json",
                   val headers: Map<String, String> = emptyMap())

    class HttpError(val code: Int, message: String, val headers: Map<String, String> = emptyMap()) : Exception(message)

    private class Route(val method: String, val pattern: Regex, val authenticated: Boolean,
                        val handle: (Request, List<String>) -> Any?)

    val baseUrl = "http://127.0.0.1:$port/"
    val state = RestState(baseUrl, places)
    private val routes = RestRoutes(state).routes.map { (key, handler) ->
        val (method, path) = key.split(" ")
        val open = path.startsWith("signup") || path.startsWith("places/") || path.startsWith("web/") ||
            path.startsWith("images/") || path.startsWith("amplitude")
        Route(method, Regex("/" + path.replace("{}", "([^/]+)")), !open, handler)
    }
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun start(): RestServer {
        server.createContext("/") { exchange -> exchange.use { respond(it, handle(it)) } }
        server.executor = executor
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun handle(exchange: HttpExchange): Response = try {
        val path = exchange.requestURI.rawPath
        val candidates = routes.filter { it.pattern.matches(path) }
        val route = candidates.firstOrNull { it.method == exchange.requestMethod }
            ?: throw HttpError(if (candidates.isEmpty()) 404 else 405, "No route for ${exchange.requestMethod} $path")
        val userId = if (route.authenticated) {
            val token = exchange.requestHeaders.getFirst("authorization")?.removePrefix("Bearer ")?.trim()
            token?.let(userOfToken) ?: throw HttpError(401, "Missing or invalid bearer token")
        } else null
        val request = Request(exchange.requestMethod, path, parseQuery(exchange.requestURI.rawQuery),
            exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() },
            exchange.requestBody.readBytes(), userId)
        val groups = route.pattern.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
        when (val result = synchronized(state) { route.handle(request, groups) }) {
            is Response -> result
            else -> Response(200, jsonAdapter.toJson(result ?: emptyMap<String, Any>()).toByteArray())
        }
    } catch (e: HttpError) {
        Response(e.code, jsonAdapter.toJson(mapOf("error" to e.message)).toByteArray(), headers = e.headers)
    } catch (e: RuntimeException) {
        Response(400, jsonAdapter.toJson(mapOf("error" to e.toString())).toByteArray())
    }

    private fun respond(exchange: HttpExchange, response: Response) {
        exchange.responseHeaders.add("Content-Type", response.contentType)
        response.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(response.code, if (response.body.isEmpty()) -1 else response.body.size.toLong())
        if (response.body.isNotEmpty()) exchange.responseBody.use { it.write(response.body) }
    }

    companion object {
        val jsonAdapter = Moshi.Builder().build().adapter(Any::class.java)

        private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
            .associate { pair -> pair.split("=", limit = 2).let { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") } }

        /** The start command's entry point: serves until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = RestServer().start()
            println("REST stand-in listening on ${server.baseUrl}")
        }
    }
}
