/*
 * Checks whether the app is outdated through a GraphQL version query, and keeps stored documents
 * in step with the server's file versions. getCheckOutdated runs the query, pulls the version
 * payload or an error fragment out of the response data by reflection, and turns the outcome into
 * a Resource2 success or failure. Anything thrown on the way also ends as a failure, except
 * cancellation. checkOutdated goes through the top-level checkFilesVersion, which the mock
 * repository calls as well.
 */
package cz.fenvinia.app.dashboard.data.splash.repository

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.dashboard.domain.splash.api.OutdatedCheckApi
import cz.fenvinia.app.dashboard.domain.splash.repository.OutdatedCheckRepository
import cz.fenvinia.app.dashboard.model.toOutdatedCheckModel
import cz.fenvinia.app.dashboard.model.view.OutdatedCheckModel
import cz.fenvinia.app.graphql.GetPlatformVersionInfoQuery
import cz.fenvinia.app.user.repository.DocumentRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

internal class OutdatedCheckRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val outdatedCheckApi: OutdatedCheckApi,
    private val documentRepository: DocumentRepository,
) : OutdatedCheckRepository {

    override suspend fun checkOutdated(languageCode: String, countryCode: String) =
        checkFilesVersion(outdatedCheckApi, documentRepository, languageCode, countryCode)

    override suspend fun getCheckOutdated(): Resource2<OutdatedCheckModel?, ErrorStatus> {
        val exceptionLogLevel = ExceptionLogLevel.ALL
        // Failure builder for the data branch: all GraphQL errors go into the status, or an empty
        // list when there is no error response, and the first error's localized message becomes
        // the cause text, with a fixed fallback.
        val onError: (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> = { errorResponse ->
            Resource2.Failure(
                error = ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                causeMessage = UiText.DynamicString(errorResponse?.errors?.firstOrNull()?.localizedMessage
                    ?: "Error checking if app is updated")
            )
        }

        return try {
            with(
                apolloClient.query(GetPlatformVersionInfoQuery()).execute()
            ) {
                // Branches are tried in order, so the exception is only looked at when no data
                // came back.
                when {
                    data != null -> {
                        // the operation's data may hold the payload or an error fragment; both are looked up by type
                        val responseData = requireNotNull(data)
                        val operationData = getPropertyValueByType<Any>(responseData,
                            responseData::class.memberProperties.first().returnType.classifier!!
                        )
                        // The first declared property typed as the version payload is read off the
                        // operation value. With no such property, or a null value, operation stays
                        // null.
                        val operation = operationData?.let { value ->
                            value::class.declaredMemberProperties
                                .firstOrNull {
                                    it.returnType.classifier ==
                                        GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload::class
                                }
                                ?.let {
                                    @Suppress("UNCHECKED_CAST")
                                    (it as KProperty1<Any, *>).get(value)
                                }
                        } as? GetPlatformVersionInfoQuery.OnPlatformsVersionInfoV1Payload
                        // Same lookup for the error fragment; without such a property, fragment
                        // and errorResponse are both null.
                        val fragment = operationData?.let { value ->
                            value::class.declaredMemberProperties
                                .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                                ?.let {
                                    @Suppress("UNCHECKED_CAST")
                                    (it as KProperty1<Any, *>).get(value)
                                }
                        } as? DataErrorV1PayloadFragment

                        val errorResponse = fragment?.toGqlErrorResponseModel()

                        // Success is decided from both the error response and the payload. On
                        // success a null operation yields Success(null), which the nullable model
                        // type allows.
                        if (defaultIsGqlRequestSuccess(errorResponse, operation)) {
                            Resource2.Success(operation?.toOutdatedCheckModel())
                        } else {
                            onError(errorResponse)
                        }
                    }

                    exception != null -> {
                        // With the level fixed to ALL above, this check passes and the exception
                        // is logged before it is mapped.
                        if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                            Timber.e(exception)
                        }
                        exception!!.mapApolloException()
                    }

                    else -> {
                        // Reached with neither data nor an exception; reported as Unknown, with
                        // the first GraphQL error message as cause when the response carries one.
                        Resource2.Failure(
                            error = ErrorStatus.General(GeneralErrorType.Unknown),
                            causeMessage = UiText.DynamicString(
                                errors?.firstOrNull()?.message
                                    ?: "Exception occurred when executing request"
                            )
                        )
                    }
                }
            }
        } catch (e: IOException) {
            // IOException is caught ahead of the generic handler, so I/O faults are reported as
            // IOError rather than Unknown.
            Timber.e(e)
            Resource2.Failure(
                error = ErrorStatus.General(type = GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(
                    e.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of getting an Unknown
            // failure.
            if (e is CancellationException) throw e
            Timber.e(e)
            Resource2.Failure(
                error = ErrorStatus.General(type = GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(
                    e.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }
}

/** The files' versions in the language and country; each document whose version changed is downloaded again. */
internal suspend fun checkFilesVersion(api: OutdatedCheckApi, documents: DocumentRepository, languageCode: String, countryCode: String) {
    val response = api.getFilesVersion(languageCode, countryCode)
    // A null response, an unsuccessful status, or a missing body or data all return without
    // touching documents. For example, a failed status makes takeIf yield null, and the elvis
    // returns early.
    val versions = response?.body()?.takeIf { response.isSuccessful }?.data ?: return
    documents.updateAllDocuments(languageCode, countryCode, versions)
}
