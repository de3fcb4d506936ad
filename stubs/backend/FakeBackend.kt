// Stand-in for the app's backend: one loopback HTTP server (OkHttp mockwebserver) that answers both
// GraphQL gateways and the REST services from in-memory state (BackendState), no canned answers.
//
// URL layout (base = start()):
//   <base>/gwa/graphql  (also <base>/auth.api.example/graphql/v1/)   accounts and sign-in gateway
//   <base>/gwd/graphql  (also <base>/data.api.example/graphql/v1/)   data gateway
//   <base>/<host>/<path>  for any REST base URL https://<host>/<path> (url() maps one), e.g.
//   <base>/mobile.api.parcelapp.example/mapi/v15/, <base>/courier-rating.example/api/v1/,
//   <base>/mobile.widget.parcelapp.example/v6/api/pps/api/, <base>/api.geoapify.com/v1/.
//   REST endpoints are matched by their path after the Retrofit base, so any base URL may point here.
// Auth: the X-Access-Token header must carry an access token issued by the gwa sign-in (or by
// signedInUser()); gwd and REST answer 401 without a valid one (platform settings and version
// info, pickup points and place search need none). Issued email/SMS codes are printed to stdout.
package stubs.backend

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

class FakeBackend(val state: BackendState = BackendState().seed()) {
    private val server = MockWebServer()
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    lateinit var base: String
        private set

    fun start(port: Int = 0): FakeBackend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(state) { answer(request) }
        }
        server.start(InetAddress.getLoopbackAddress(), port)
        base = server.url("/").toString().trimEnd('/')
        log("backend on $base (gwa $base/gwa/graphql, gwd $base/gwd/graphql)")
        return this
    }

    fun shutdown() = server.shutdown()

    /** The app's base URL [original] (https://host/path) as served here. */
    fun url(original: String): String = when {
        original.contains("auth.api.example") -> "$base/gwa/graphql"
        original.contains("data.api.example") -> "$base/gwd/graphql"
        else -> original.replace(Regex("^https?://"), "$base/")
    }

    // Helpers for tests and the start command.
    fun lastIssuedCode(phoneOrEmail: String): String? = state.issuedCodes[phoneOrEmail]
    fun signedInUser(email: String = BackendState.SEED_EMAIL): Session = state.signIn(state.accounts.getValue(email))
    /** Lets every issued access token run out, so the next call with one gets a 401 (refresh tokens still work). */
    fun expireSessions() = synchronized(state) { state.sessions.values.forEach { it.expiresAt = 0 } }
    /** What the backend was sent: ratings, reports, contact forms, reservations (name to input), oldest first. */
    fun received(): List<Pair<String, Map<String, Any?>>> = synchronized(state) { state.received.toList() }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        val token = request.getHeader("X-Access-Token")?.takeIf { it.isNotBlank() }
        return try {
            val body: Any = when {
                path.startsWith("/gwa/") || path.startsWith("/auth.api.example/") -> graphql(request, GwaResolvers(state, token))
                path.startsWith("/gwd/") || path.startsWith("/data.api.example/") -> graphql(request, GwdResolvers(state, token, request.getHeader("X-Syralin-App-Version")))
                // PayU's page: leaving it goes back to the app's finalize address, as PayU does when the buyer leaves
                path.startsWith("/pay/") -> return MockResponse().setHeader("Content-Type", "text/html")
                    .setBody("<html><body><h1>Payment not completed</h1><p>No payment was taken.</p>" +
                        "<a href=\"$base/payments/${path.removePrefix("/pay/")}/finalize/payu\">Back to the shop</a></body></html>")
                else -> Rest(state, token, base).also { log("${request.method} $path") }.handle(request.method!!, path, request.requestUrl!!, parse(request))
                    ?: return MockResponse().setResponseCode(404).setBody("""{"message":"not found: $path"}""")
            }
            if (body == Unit) MockResponse().setResponseCode(204)
            else if (body is ByteArray) MockResponse().setHeader("Content-Type", "application/pdf").setBody(okio.Buffer().write(body))
            else MockResponse().setHeader("Content-Type", "application/json").setBody(json.toJson(body))
        } catch (e: Unauthorized) {
            log("401 ${request.method} $path")
            MockResponse().setResponseCode(401).setBody("""{"message":"unauthorized"}""")
        } catch (e: Exception) {
            val status = (e as? RestError)?.status ?: (e as? GqlError)?.status ?: 500
            log("$status ${request.method} $path: ${e.message}")
            MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                .setBody(json.toJson(mapOf("success" to false, "error" to mapOf("code" to status.toString(), "message" to e.message))))
        }
    }

    private fun parse(request: RecordedRequest): Map<*, *>? =
        request.body.readUtf8().takeIf { it.isNotBlank() }?.let { runCatching { json.fromJson(it) as? Map<*, *> }.getOrNull() }

    private fun graphql(request: RecordedRequest, resolvers: Resolvers): Map<String, Any?> {
        val body = if (request.method == "GET") request.requestUrl!!.let { u ->
            mapOf("query" to u.queryParameter("query"), "variables" to u.queryParameter("variables")?.let { json.fromJson(it) })
        } else parse(request) ?: emptyMap<String, Any?>()
        val doc = GqlDocument(body["query"] as? String ?: throw RestError(400, "persisted queries are not supported"))
        val variables = body["variables"] as? Map<*, *> ?: emptyMap<String, Any?>()
        log("${if (doc.mutation) "mutation" else "query"} ${body["operationName"]} $variables")
        val data = LinkedHashMap<String, Any?>()
        val errors = mutableListOf<Map<String, Any?>>()
        for (f in doc.root.filterIsInstance<Sel.Field>()) {
            val args = f.args.mapValues { (_, v) -> if (v.startsWith("$")) variables[v.drop(1)] else v.trim('"') }
            val value = try {
                resolvers.resolve(f.name, args)
            } catch (e: GqlError) {
                if (f.sel.orEmpty().none { it !is Sel.Field }) { errors += mapOf("message" to e.message, "path" to listOf(f.key)); null }
                else e.payload(f.name)
            }
            data[f.key] = when (value) {
                is Map<*, *> -> doc.project(value, f.sel.orEmpty())
                is List<*> -> value.map { if (it is Map<*, *>) doc.project(it, f.sel.orEmpty()) else it }
                else -> value
            }
        }
        return if (errors.isEmpty()) mapOf("data" to data) else mapOf("data" to data.takeIf { it.values.any { v -> v != null } }, "errors" to errors)
    }

    companion object {
        fun log(message: String) = println("[backend] $message")

        /** The start command's entry: runs the stand-in alone until stopped. */
        @JvmStatic fun main(args: Array<String>) {
            FakeBackend().start(args.firstOrNull()?.toInt() ?: 0)
            Thread.currentThread().join()
        }
    }
}

/** A REST failure answered with [status] and a JSON message. */
class RestError(val status: Int, message: String) : Exception(message)

/** Resolves one root field of an operation from the state; throws GqlError or Unauthorized. */
interface Resolvers {
    fun resolve(field: String, args: Map<String, Any?>): Any?
}

/** The input object of a root field as a map. */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.input(): Map<String, Any?> = (this["input"] as? Map<String, Any?>) ?: emptyMap()
fun Map<*, *>.str(key: String): String = this[key]?.let { if (it is Double && it % 1 == 0.0) it.toLong().toString() else it.toString() } ?: ""
