/*
 * Sends the mutation that confirms insurance info was displayed and turns the outcome into a
 * Resource2. The GraphQL response is unwrapped by reflection. The first declared property of the
 * data object yields the root result, and that result's members are searched by type for the
 * success payload and the error fragment. The shared defaultIsGqlRequestSuccess check on those two
 * decides between Success, which carries the payload's success flag, and a GQL failure. Missing
 * data, IO and other exceptions become General failures, while coroutine cancellation is rethrown.
 */
package cz.fenvinia.app.dashboard.data.insurance_promo.remote

import com.apollographql.apollo.ApolloClient

import cz.fenvinia.app.dashboard.domain.insurance_promo.datasource.InsurancePromoDataSource
import cz.fenvinia.app.graphql.PlatformsConfirmInsuranceInfoDisplayedMutation
import cz.fenvinia.app.graphql.PlatformsConfirmInsuranceInfoDisplayedMutation.OnPlatformsConfirmInsuranceInfoDisplayedV1Payload
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties

import timber.log.Timber

class InsurancePromoRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
): InsurancePromoDataSource {

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchInsurancePromo(): Resource2<Boolean?, ErrorStatus> {
        val call = apolloClient.mutation(PlatformsConfirmInsuranceInfoDisplayedMutation())
        val responseMapper = OnPlatformsConfirmInsuranceInfoDisplayedV1Payload::success
        val errorMapper = DataErrorV1PayloadFragment::toGqlErrorResponseModel
        // ALL is never EXCEPT_APOLLO, so the exception branch below always logs.
        val logLevel = ExceptionLogLevel.ALL
        // Builds the GQL failure. A null response or a null errors list gives an empty error list.
        // The message falls back to fixed text when there is no first error or it has no localized
        // message.
        val onError = { errorResponse: GqlErrorResponse? ->
            Resource2.Failure(
                error = ErrorStatus.GQLError(errorResponse?.errors ?: listOf()),
                causeMessage = UiText.DynamicString(
                    errorResponse?.errors?.firstOrNull()?.localizedMessage
                        ?: "Insurance promo seen could not be sent.",
                ),
            )
        }
        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The mutation result is the first property of the data; payload and error are found among its properties by type
                val rootValue = getPropertyValueByType<Any>(
                    data,
                    data::class.declaredMemberProperties.first().returnType.classifier!!,
                )
                // Matching compares the property's declared classifier with the payload class
                // exactly, so a property typed as a supertype is not picked. No match, or a null
                // property value, leaves payload null.
                val payload = rootValue?.let { value ->
                    value::class.memberProperties
                        .firstOrNull { it.returnType.classifier == OnPlatformsConfirmInsuranceInfoDisplayedV1Payload::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) }
                } as? OnPlatformsConfirmInsuranceInfoDisplayedV1Payload
                // Same lookup for the error fragment. errorResponse below is mapped only when a
                // fragment was found.
                val errorFragment = rootValue?.let { value ->
                    value::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) }
                } as? DataErrorV1PayloadFragment
                val errorResponse = errorFragment?.let(errorMapper)
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // payload?.let means a null payload yields Success(null), which the Boolean?
                    // result type permits. Otherwise the result holds the payload's success value.
                    Resource2.Success(payload?.let(responseMapper))
                } else {
                    onError(errorResponse)
                }
            } else {
                // Without data, an exception attached to the response takes precedence over any
                // GraphQL errors.
                val exception = response.exception
                if (exception != null) {
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    mapApolloException(exception)
                } else {
                    // Neither data nor an exception is present. The first GraphQL error message,
                    // if any, becomes the cause text.
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(
                            response.errors?.firstOrNull()?.message
                                ?: "Exception occurred when executing request",
                        ),
                    )
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            // An IOException is reported as IOError rather than Unknown, with its localized
            // message as the cause when it has one.
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request"),
            )
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so that cancelling the calling coroutine is not
            // turned into a Failure value.
            throw e
        } catch (e: Exception) {
            // Anything else becomes an Unknown failure. This includes reflection errors, such as
            // the NoSuchElementException from first() when the data class declares no properties.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request"),
            )
        }
    }
}
