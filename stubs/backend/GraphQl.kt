// Stand-in for the app's backend (GraphQL gateways): reads the operation document the app sends and
// shapes each answer by its selection set, so resolvers hand back plain state maps.
package stubs.backend

/** One GraphQL selection: a field (with its argument expressions), an inline fragment or a spread. */
sealed class Sel {
    class Field(val key: String, val name: String, val args: Map<String, String>, val sel: List<Sel>?) : Sel()
    class Inline(val on: String?, val sel: List<Sel>) : Sel()
    class Spread(val name: String) : Sel()
}

class GqlDocument(text: String) {
    private val tokens = Regex("""\.\.\.|"(?:\\.|[^"\\])*"|[{}():!\[\]=@,]|\$?[A-Za-z_][A-Za-z0-9_]*|-?\d+(?:\.\d+)?""")
        .findAll(text).map { it.value }.filter { it != "," }.toList()
    private var pos = 0
    val fragments = mutableMapOf<String, Pair<String, List<Sel>>>()
    var root: List<Sel> = emptyList()
    var mutation = false

    init {
        while (pos < tokens.size) {
            when (val t = next()) {
                "fragment" -> { val n = next(); next(); val on = next(); fragments[n] = on to selection() }
                "{" -> { pos--; root = selection() }
                else -> { mutation = mutation || t == "mutation"; skipTo("{"); root = selection() }
            }
        }
    }

    private fun next() = tokens[pos++]
    private fun peek() = tokens.getOrNull(pos)
    private fun skipTo(t: String) { while (peek() != t) pos++ }

    private fun selection(): List<Sel> {
        check(next() == "{")
        val out = mutableListOf<Sel>()
        while (peek() != "}") {
            if (peek() == "...") {
                next()
                if (peek() == "on" || peek() == "{") {
                    val on = if (peek() == "on") { next(); next() } else null
                    directives(); out += Sel.Inline(on, selection())
                } else { out += Sel.Spread(next()); directives() }
                continue
            }
            var name = next(); var key = name
            if (peek() == ":") { next(); name = next() }
            val args = mutableMapOf<String, String>()
            if (peek() == "(") { next(); while (peek() != ")") { val a = next(); next(); args[a] = value() }; next() }
            directives()
            out += Sel.Field(key, name, args, if (peek() == "{") selection() else null)
        }
        next()
        return out
    }

    private fun value(): String {
        val t = next()
        if (t == "{" || t == "[") { var depth = 1; while (depth > 0) { when (next()) { "{", "[" -> depth++; "}", "]" -> depth-- } } }
        return t
    }

    private fun directives() { while (peek() == "@") { next(); next(); if (peek() == "(") { skipTo(")"); next() } } }

    /** Shapes [obj] by [sel]: only the selected fields, fragments applied where the type matches. */
    fun project(obj: Map<*, *>, sel: List<Sel>): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for (s in sel) when (s) {
            is Sel.Field -> out[s.key] = shape(obj[s.name], s.sel)
            is Sel.Inline -> if (matches(obj, s.on)) out.putAll(project(obj, s.sel))
            is Sel.Spread -> fragments[s.name]?.let { (on, fs) -> if (matches(obj, on)) out.putAll(project(obj, fs)) }
        }
        return out
    }

    private fun matches(obj: Map<*, *>, on: String?) = on == null || obj["__typename"] == null || obj["__typename"] == on

    private fun shape(v: Any?, sel: List<Sel>?): Any? = when {
        v is Map<*, *> && sel != null -> project(v, sel)
        v is List<*> -> v.map { shape(it, sel) }
        else -> v
    }
}

/** The app-visible error payload (ErrorV1Payload), which the app maps to its GqlErrorResponse. */
class GqlError(val type: String, val status: Int, message: String) : Exception(message) {
    fun payload(path: String) = mapOf(
        "__typename" to "ErrorV1Payload",
        "errors" to listOf(mapOf(
            "type" to type, "status" to status.toString(), "instance" to path, "title" to type,
            "detail" to message, "localizedMessage" to message,
            "correlationId" to java.util.UUID.randomUUID().toString(),
            "timestamp" to java.time.OffsetDateTime.now().withNano(0).toString(),
        )),
    )
}

/** Thrown by a resolver for a missing, unknown or expired access token: the gateway answers HTTP 401. */
class Unauthorized : Exception()

fun invalid(message: String) = GqlError("ValidationError", 400, message)
fun notFound(what: String) = GqlError("ValidationError", 404, "$what was not found")
