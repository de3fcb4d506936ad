/*
 * Runs the feature configuration repository against a fake backend with no session, over an
 * in-memory DAO. The authenticated settings call fails, so nothing is stored. Each flag then falls
 * back to the value it has when its key is absent.
 */
package cz.fenvinia.app.user

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.user.dao.FeatureConfigurationDao
import cz.fenvinia.app.user.model.db.FeatureConfigurationEntity
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository
import cz.fenvinia.core.di.JsonModule
import cz.fenvinia.core.model.Resource2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.FakeBackend

/** Feature configuration without a session: the gwd platform settings fail and the app's flags keep their defaults. */
class FeatureConfigurationTest {
    /** The feature_configuration table's two queries over a map. */
    private class RowsDao : FeatureConfigurationDao {
        val rows = MutableStateFlow(mapOf<String, String?>())
        override fun upsertAll(featureConfiguration: List<FeatureConfigurationEntity>) {
            // The new rows are merged into the map: a key that already exists is overwritten, and
            // existing keys are never removed.
            rows.value += featureConfiguration.associate { it.key to it.value }
        }
        /**
         * A missing key gives null, which is what the repository sees when nothing has been
         * stored.
         */
        override fun observeValue(key: String) = rows.map { it[key] }
    }

    @Test
    fun withoutASessionTheSettingsFailAndTheFlagsKeepTheirDefaults() = runBlocking {
        val backend = FakeBackend().start()
        // The client sends no session, which is why the authenticated settings call fails.
        val client = ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/")).build()
        val repository = FeatureConfigurationRepository(client, RowsDao(), JsonModule.provideMoshi())

        assertTrue(repository.getPlatformSettingsAuthenticated() is Resource2.Failure)
        // With no stored rows, each flag falls back to its default: adding shared packages is on,
        // card management is off, and no country allows redirection.
        assertEquals(true, repository.isAddSharedPackageAvailable().first())
        assertEquals(false, repository.isPayUCardManagementEnabled().first())
        assertEquals(emptyList<String>(), repository.getRedirectionAllowedCountryCodes().first())
        client.close(); backend.shutdown()
    }
}
