package cz.fenvinia.app.user

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.user.dao.FeatureConfigurationDao
import cz.fenvinia.app.user.mapper.toFeatureConfigurationEntities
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

/** Feature configuration after sign-in: the gwd platform settings, stored by key, read back as the app's flags. */
class FeatureConfigurationTest {
    /** The feature_configuration table's two queries over a map. */
    private class RowsDao : FeatureConfigurationDao {
        val rows = MutableStateFlow(mapOf<String, String?>())
        override fun upsertAll(featureConfiguration: List<FeatureConfigurationEntity>) {
            rows.value += featureConfiguration.associate { it.key to it.value }
        }
        override fun observeValue(key: String) = rows.map { it[key] }
    }

    @Test
    fun signedInSettingsBecomeTheStoredFlags() = runBlocking {
        val backend = FakeBackend().start()
        val client = ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/"))
            .addHttpHeader("X-Access-Token", backend.signedInUser().accessToken).build()
        val moshi = JsonModule.provideMoshi()
        val dao = RowsDao()
        val repository = FeatureConfigurationRepository(client, dao, moshi)

        val settings = (repository.getPlatformSettingsAuthenticated() as Resource2.Success).data!!
        dao.upsertAll(settings.toFeatureConfigurationEntities(moshi))

        assertEquals(true, repository.isAddSharedPackageAvailable().first())
        assertEquals(true, repository.isPayUCardManagementEnabled().first())
        assertEquals(listOf("CZ"), repository.getRedirectionAllowedCountryCodes().first())
        client.close(); backend.shutdown()
    }

    @Test
    fun withoutASessionTheSettingsFailAndTheFlagsKeepTheirDefaults() = runBlocking {
        val backend = FakeBackend().start()
        val client = ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/")).build()
        val repository = FeatureConfigurationRepository(client, RowsDao(), JsonModule.provideMoshi())

        assertTrue(repository.getPlatformSettingsAuthenticated() is Resource2.Failure)
        assertEquals(true, repository.isAddSharedPackageAvailable().first())
        assertEquals(false, repository.isPayUCardManagementEnabled().first())
        assertEquals(emptyList<String>(), repository.getRedirectionAllowedCountryCodes().first())
        client.close(); backend.shutdown()
    }
}
