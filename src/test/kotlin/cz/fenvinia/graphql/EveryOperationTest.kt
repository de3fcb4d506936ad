/*
 * Finds every concrete Query and Mutation class of either Apollo version by walking the compiled
 * class directory, then round-trips each one on its own fresh FakeBackend. Constructor arguments
 * are built by reflection, with strings and numbers taken from the seeds map by property name, so
 * seeds must be set for the current operation before build runs. Each round trip reports a message
 * or null, and the test gathers every message into one list.
 */
package cz.fenvinia.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.network.okHttpClient
import java.io.File
import java.lang.reflect.Modifier
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendState
import stubs.backend.FakeBackend
import com.apollographql.apollo3.ApolloClient as ApolloClient3
import com.apollographql.apollo3.api.Mutation as Mutation3
import com.apollographql.apollo3.api.Operation as Operation3
import com.apollographql.apollo3.api.Optional as Optional3
import com.apollographql.apollo3.api.Query as Query3
import com.apollographql.apollo3.network.okHttpClient as okHttpClient3

/**
 * Every Apollo operation class in the build (v4 and the v3 copy) against the replacement server: its variables go out
 * through its adapters, the server resolves its root field, and the answer (payload or error payload) parses.
 */
@RunWith(RobolectricTestRunner::class)
class EveryOperationTest {

    @Test
    fun everyOperationIsResolvedByTheServerAndItsAnswerParses() = runBlocking {
        // GqlCallSuccessCheck.class sits in cz/fenvinia/graphql, so two parents up is the
        // cz/fenvinia directory. A file at app/graphql/GetPacketTrackingQuery.class below it
        // becomes cz.fenvinia.app.graphql.GetPacketTrackingQuery.
        val main = File(GqlCallSuccessCheck::class.java.getResource("GqlCallSuccessCheck.class")!!.toURI()).parentFile.parentFile
        // Classes are loaded with initialize set to false, so scanning runs no static
        // initializers.
        val classes = main.walk().filter { it.name.endsWith("Query.class") || it.name.endsWith("Mutation.class") }
            .map { Class.forName("cz.fenvinia." + it.relativeTo(main).path.removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader) }
            .filter { !it.isInterface && !Modifier.isAbstract(it.modifiers) && (Operation::class.java.isAssignableFrom(it) || Operation3::class.java.isAssignableFrom(it)) }
            .sortedBy { it.name }.toList()
        // A null result means success. A returned message and a thrown exception both become one
        // failure line prefixed with the class name.
        val failures = classes.mapNotNull { type -> runCatching { roundTrip(type) }.fold({ it?.let { "${type.name}: $it" } }, { "${type.name}: $it" }) }
        assertEquals(emptyList<String>(), failures)
        assertEquals(true, classes.size > 100)
    }

    /** Null when the operation went out and its answer parsed, else what went wrong. */
    private suspend fun roundTrip(type: Class<*>): String? {
        val backend = FakeBackend().start()
        val packet = backend.state.packets.first { it.direction == "outgoing" }
        backend.state.reservations[packet.id] = backend.state.branches.first { it.isZBox } to 1 // so that change, cancel and commit find a slot
        // Later map entries win, so successSeeds can replace keys such as packetId or branchId for
        // their operation.
        seeds = mapOf("packetId" to packet.id.toString(), "packageId" to packet.id.toString(), "packet_id" to packet.id.toString(),
            "barcode" to packet.barcode, "lockerFriendlyName" to "2001", "lockerId" to "2001", "branchId" to "1001",
            "exchangePointId" to "1001", "rateId" to "rate-1", "email" to "jana@example.com", "phoneNumber" to "+420777123456", "country" to "cz", "language" to "cs") +
            successSeeds[type.simpleName]?.invoke(backend.state).orEmpty()
        var body = ""
        val token = backend.signedInUser().accessToken
        // Every request gets the signed-in token header. peekBody copies up to 1 shl 20, that is
        // 1,048,576 bytes, without consuming the response, so Apollo still parses it while body
        // keeps the raw text for the messages.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("X-Access-Token", token).build()).also { body = it.peekBody(1 shl 20).string() }
        }.build()
        val url = backend.url(if (type.name.startsWith("cz.fenvinia.onboarding_domain")) "https://auth.api.example/graphql/v1/" else "https://data.api.example/graphql/v1/")
        val operation = build(type)
        val parsed: Any? = try {
            if (operation is Operation<*>) ApolloClient.Builder().serverUrl(url).okHttpClient(http).build().use { client ->
                @Suppress("UNCHECKED_CAST")
                val response = if (operation is Query<*>) client.query(operation as Query<Query.Data>).execute()
                else client.mutation(operation as Mutation<Mutation.Data>).execute()
                // The v4 client reports transport and parse failures in response.exception instead
                // of throwing. The return leaves roundTrip from inside use, and finally still
                // shuts the backend down.
                response.exception?.let { return "no answer: $it ${it.cause} in $body" }
                response.data ?: response.errors
            } else ApolloClient3.Builder().serverUrl(url).okHttpClient3(http).build().use { client ->
                @Suppress("UNCHECKED_CAST")
                val response = if (operation is Query3<*>) client.query(operation as Query3<Query3.Data>).execute()
                else client.mutation(operation as Mutation3<Mutation3.Data>).execute()
                response.data ?: response.errors
            }
        } finally {
            backend.shutdown()
        }
        // Checks run in order, and an unknown-field complaint in the raw body wins over
        // everything. For operations listed in successSeeds, a parsed error list or a printed
        // inline fragment such as onSomethingPayload=null counts as no success.
        return when {
            "Unknown field" in body -> "the server has no such field: $body"
            parsed == null -> "nothing parsed from $body"
            type.simpleName in successSeeds && (parsed is List<*> || Regex("on\\w+Payload=null").containsMatchIn("$parsed")) -> "no success answer parsed from $body"
            else -> null
        }
    }

    /**
     * Shared between roundTrip and sample, and overwritten for each operation; operations are
     * processed one at a time, which this single field requires.
     */
    private var seeds = emptyMap<String, String>()

    /** Seeds with which the server accepts an operation whose success answer the other tests don't parse. */
    private val successSeeds: Map<String, (BackendState) -> Map<String, String>> = mapOf(
        "PacketsAssignPacketMutation" to { s -> s.packets.first { it.owner == null }.let { mapOf("barcode" to it.barcode, "deliveryPassword" to it.password) } },
        "PacketsRedirectPacketMutation" to { s -> mapOf("packetId" to s.packets.first { it.direction == "incoming" && !it.branch.isZBox }.id.toString(), "branchId" to "1002") },
        "CommitZBoxPickupSuccessMutation" to ::waitingInTheZBox, "CommitZBoxPickupSuccess2Mutation" to ::waitingInTheZBox)

    /**
     * first throws when no packet matches, and the caller's runCatching turns that into a failure
     * for the operation.
     */
    private fun waitingInTheZBox(s: BackendState) = mapOf("packetId" to s.packets.first { it.branch.isZBox && it.state == "waiting_at_pickup" }.id.toString())

    /** An instance of an operation or input class, each value picked by its property's name and type. */
    private fun build(type: Class<*>): Any {
        // Kotlin objects expose their singleton through the static INSTANCE field; any other class
        // falls through to the constructor.
        runCatching { return type.getField("INSTANCE").get(null) }
        // Synthetic constructors that take DefaultConstructorMarker exist for default arguments
        // and are skipped. Of the rest, the one with the most parameters is used.
        val constructor = type.declaredConstructors.filter { c -> c.parameterTypes.none { it.name.endsWith("DefaultConstructorMarker") } }
            .maxBy { it.parameterCount }
        val names = type.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.map { it.name }
        // The i-th parameter is named after the i-th instance field, and a parameter beyond the
        // field list gets no name and so no seed.
        return constructor.newInstance(*constructor.parameterTypes.mapIndexed { i, p -> sample(p, names.getOrElse(i) { "" }) }.toTypedArray())
    }

    /**
     * Strings and Any take the seed for the property name, else x, and whole numbers parse their
     * seed or fall back to 1. Optionals are absent, so they are left out of the variables. Any
     * class not listed, such as an input object, is built recursively with the same rules.
     */
    private fun sample(type: Class<*>, name: String): Any? = when (type) {
        String::class.java, Any::class.java -> seeds[name] ?: "x"
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> seeds[name]?.toIntOrNull() ?: 1
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> seeds[name]?.toLongOrNull() ?: 1L
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> 1.0
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> true
        Optional::class.java -> Optional.Absent
        Optional3::class.java -> Optional3.Absent
        List::class.java -> emptyList<Any>()
        OffsetDateTime::class.java -> OffsetDateTime.now()
        else -> if (type.isEnum) type.enumConstants!!.first() else build(type)
    }
}
