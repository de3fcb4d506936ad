package cz.fenvinia.app.dashboard

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.common.utils.AppOutdateType
import cz.fenvinia.app.dashboard.data.splash.repository.OutdatedCheckRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.FakeBackend

/** The splash version gate: the server's minimum version decides whether the app must update. */
@RunWith(RobolectricTestRunner::class)
class SplashVersionGateTest {
    private val backend = FakeBackend().start()

    @After
    fun stop() = backend.shutdown()

    private fun check(version: String) = runBlocking {
        ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/"))
            .addHttpHeader("X-Syralin-App-Version", version).build()
            .use { OutdatedCheckRepositoryImpl(it).getCheckOutdated().data!! }
    }

    @Test
    fun anAppBelowTheMinimumMustUpdateAndACurrentOneNeedNot() {
        backend.state.minimumAppVersion = "2.1.0"
        val old = check("2.0.9")
        assertEquals(AppOutdateType.HARD, old.outdatedType)
        assertEquals(listOf("Version 2.1.0"), old.outdatedInfoModel!!.featureList)

        val current = check("2.1.0")
        assertFalse(current.outdated)
        assertNull(current.outdatedInfoModel)
    }
}
