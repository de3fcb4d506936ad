/*
 * Fetches the authenticated platform settings over GraphQL and exposes locally stored feature
 * flags as flows. The query path runs the Apollo call and finds the settings payload and any data
 * error in the response by reflection. It then turns the outcome into a Resource2 success or
 * failure, while cancellation is rethrown so coroutines still stop. The flag path reads a JSON
 * string for each feature key from the DAO, decodes it with Moshi to the requested type, and falls
 * back to a per-feature default when no value is stored.
 */
package cz.fenvinia.app.user.repository

import com.apollographql.apollo.ApolloClient
import com.squareup.moshi.Moshi
import cz.fenvinia.app.graphql.GetPlatformSettingsAuthenticatedQuery
import cz.fenvinia.app.graphql.GetPlatformSettingsAuthenticatedQuery.OnPlatformsSettingsAuthenticatedV1Payload
import cz.fenvinia.app.user.dao.FeatureConfigurationDao
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties

class FeatureConfigurationRepository(
    private val apolloClient: ApolloClient,
    private val dao: FeatureConfigurationDao,
    private val moshi: Moshi,
) {

    /**
     * Each feature carries the key under which the DAO stores its raw JSON value, and
     * getFeatureFlagFlow looks values up by that key.
     */
    sealed class ConfigurableFeature(val key: String) {
        data object PayUCardManagement : ConfigurableFeature("isFeaturePaymentsPayUCardManagementViewEnabled")
        data object RedirectionSettings : ConfigurableFeature("featureRedirectionSettingsAllowedCountries")
        data object PackageDelegation : ConfigurableFeature("featurePacketDelegationEnabled")
        data object OrderInsurancePromo : ConfigurableFeature("featureOrderInsurancePromoEnabled")
        data object OrderInsurancePromoScreen : ConfigurableFeature("featureOrderInsurancePromoScreenEnabled")
        data object IsRateOnStoreEnabled : ConfigurableFeature("isRateOnStoreEnabled")
    }

    suspend fun getPlatformSettingsAuthenticated(): Resource2<OnPlatformsSettingsAuthenticatedV1Payload?, ErrorStatus> {
        val defaultMessage = "Exception occurred when executing request"
        val exceptionLogLevel = ExceptionLogLevel.ALL
        val getPlatformSettingsAuthenticatedQuery = GetPlatformSettingsAuthenticatedQuery()
        val call = apolloClient
            .query(getPlatformSettingsAuthenticatedQuery)
        return try {
            val result = call.execute()

            // The first member property of data is taken as the settings wrapper. If data had no
            // member properties, the !! would throw, and the generic Exception branch would return
            // an Unknown failure.
            result.data?.let { data ->
                val settings = getPropertyValueByType<Any>(
                    data, data::class.memberProperties.firstOrNull()!!.returnType.classifier!!
                )

                // The payload and the error fragment are found among the result's properties by their type
                @Suppress("UNCHECKED_CAST")
                val platformSettings = settings?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == OnPlatformsSettingsAuthenticatedV1Payload::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) }
                } as? OnPlatformsSettingsAuthenticatedV1Payload

                @Suppress("UNCHECKED_CAST")
                val dataError = settings?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) }
                } as? DataErrorV1PayloadFragment

                // A missing error fragment leaves errorResponse null, and that null goes to the
                // success check together with the payload.
                val errorResponse = dataError?.toGqlErrorResponseModel()

                return if (defaultIsGqlRequestSuccess(errorResponse, platformSettings)) {
                    Resource2.Success(platformSettings)
                } else {
                    // With a null errorResponse the list is empty, so the message falls back to
                    // the fixed text; otherwise the first error's localized message is used.
                    val errors = errorResponse?.errors.orEmpty()
                    val message =
                        errors.firstOrNull()?.localizedMessage
                            ?: "Error getting authenticated platform settings"

                    Resource2.Failure(
                        ErrorStatus.GQLError(
                            errors = errors
                        ),
                        UiText.DynamicString(message)
                    )
                }
            } ?: run {
                // This branch runs only when the response has no data. Because the level is fixed
                // at ALL, the EXCEPT_APOLLO check always passes and every exception is logged
                // before mapApolloException converts it.
                result.exception?.let { exception ->
                    if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    return mapApolloException(exception) as Resource2<Nothing, ErrorStatus>
                }

                // Reached when there is neither data nor an exception, for example when only
                // GraphQL errors came back; the first error's message is used, else the default
                // text.
                return Resource2.Failure(
                    error = ErrorStatus.General(type = GeneralErrorType.Unknown),
                    causeMessage = UiText.DynamicString(
                        result.errors?.firstOrNull()?.message
                            ?: defaultMessage
                    )
                )
            }
        } catch (e: IOException) {
            // IOException is caught before the generic branch so that network and stream failures
            // are reported with the IOError type instead of Unknown.
            Timber.e(e)
            Resource2.Failure(
                error = ErrorStatus.General(type = GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(
                    e.localizedMessage ?: "IOException occurred when executing request"),
            )
        } catch (e: CancellationException) {
            // CancellationException is rethrown before the Exception catch, which would otherwise
            // swallow it as an Unknown failure and break coroutine cancellation.
            throw e
        } catch (e: Exception) {
            Timber.e(e)

            Resource2.Failure(
                error = ErrorStatus.General(type = GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(
                    e.localizedMessage ?: defaultMessage),
            )
        }
    }
    /**
     * T is reified so that the Moshi adapter can be built from its class. The default is emitted
     * when the DAO yields null or when the stored JSON decodes to null, and malformed JSON makes
     * fromJson throw inside the flow.
     */
    private inline fun <reified T : Any> getFeatureFlagFlow(
        feature: ConfigurableFeature,
        default: T
    ): Flow<T> = dao.observeValue(feature.key).map { raw ->
        raw?.let {
            moshi.adapter(T::class.java).fromJson(it)
        } ?: default
    }

    /**
     * If nothing is stored, the empty default means no countries are allowed for redirection.
     */
    fun getRedirectionAllowedCountryCodes(): Flow<List<String>> =
        getFeatureFlagFlow(ConfigurableFeature.RedirectionSettings, emptyList())

    /**
     * Defaults differ between flags: package delegation and rate-on-store count as enabled when no
     * value is stored, while the other flags count as disabled.
     */
    fun isAddSharedPackageAvailable(): Flow<Boolean> = getFeatureFlagFlow(ConfigurableFeature.PackageDelegation, true)
    fun isOrderInsurancePromoScreenEnabled(): Flow<Boolean> = getFeatureFlagFlow(ConfigurableFeature.OrderInsurancePromoScreen, false)
    fun isOrderInsurancePromoServiceEnabled(): Flow<Boolean> = getFeatureFlagFlow(ConfigurableFeature.OrderInsurancePromo, false)
    fun isPayUCardManagementEnabled(): Flow<Boolean> = getFeatureFlagFlow(ConfigurableFeature.PayUCardManagement, false)
    fun isRateOnStoreEnabled(): Flow<Boolean> = getFeatureFlagFlow(ConfigurableFeature.IsRateOnStoreEnabled, true)
}
