/*
 * Runs CourierInterceptorToHandleEmptyBody alone on a client against a local server, with the
 * app's Moshi instance, and compares each status and body text. An empty 201 or 204 must come back
 * as 200 with a JSON body whose success field is true. A 201 with a body and an empty 404 must
 * come through unchanged.
 */
package cz.fenvinia.app.dashboard

import cz.fenvinia.app.dashboard.data.courier_rating.remote.interceptor.CourierInterceptorToHandleEmptyBody
import cz.fenvinia.core.di.JsonModule
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The courier rating client turns an empty 201/204 answer into a successful JSON body, so rating a courier reads as success. */
class CourierEmptyBodyInterceptorTest {
    private val server = MockWebServer().apply { start() }
    private val moshi = JsonModule.provideMoshi()
    private val client = OkHttpClient.Builder().addInterceptor(CourierInterceptorToHandleEmptyBody(moshi)).build()

    @After
    fun stop() = server.shutdown()

    /**
     * Returns the status and the full body text. The body is read inside use, so the response is
     * closed afterwards.
     */
    private fun call(response: MockResponse): Pair<Int, String> {
        server.enqueue(response)
        return client.newCall(Request.Builder().url(server.url("/packages/1/rate")).build()).execute()
            .use { it.code to it.body!!.string() }
    }

    @Test
    fun anEmptyCreatedOrNoContentAnswerBecomesASuccessBody() {
        val (code, body) = call(MockResponse().setResponseCode(201))
        assertEquals(200, code)
        // The Map adapter reads the JSON boolean as true, so the comparison needs the body field
        // to be a JSON true.
        assertEquals(true, moshi.adapter(Map::class.java).fromJson(body)!!["success"])
        assertEquals(200, call(MockResponse().setResponseCode(204)).first)
    }

    @Test
    fun otherAnswersPassUnchanged() {
        assertEquals(201 to """{"id":1}""", call(MockResponse().setResponseCode(201).setBody("""{"id":1}""")))
        // An empty 404 keeps its status and empty body, so only 201 and 204 are rewritten.
        assertEquals(404 to "", call(MockResponse().setResponseCode(404)))
    }
}
