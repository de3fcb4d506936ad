package cz.fenvinia.profile_data.remote

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsCancelDeleteAccountV1Input
import cz.fenvinia.graphql.gwd.type.AccountsUpdateConsentsConsentV1Input
import cz.fenvinia.graphql.gwd.type.AccountsUpdateConsentsV1Input
import cz.fenvinia.profile_data.AccountsCancelDeleteAccountMutation
import cz.fenvinia.profile_data.UpdateAccountsConsentsMutation
import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.notification.UpdateAccountConsentRequest
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

class ProfileRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
    private val appSettingRepository: AppSettingRepository
) : ProfileBankAccountDataSource,
    ProfileUserAccountDataSource,
    ProfileConsentsAccountDataStore,
    ProfileDocumentsRemoteDataSource,
    ProfileCommonQuestionDataSource,
    ProfileNotificationSettingsDataSource,
    ProfileContactFormDataSource,
    ProfileFavoritePlacesDataSource {

    /**
     * Sends all consent changes in one mutation and returns the outcome as a Resource2. Exceptions
     * thrown during execution come back as Failure values.
     */
    override suspend fun updateAccountConsent(
        input: UpdateAccountConsentRequest,
    ): Resource2<Any?> {
        // Each consent request becomes one input entry, in the same order. An empty list sends an
        // empty consents input.
        val consentsInput = AccountsUpdateConsentsV1Input(
            input.consents.map { updateConsentRequest ->
                AccountsUpdateConsentsConsentV1Input(
                    parentType = updateConsentRequest.parentType,
                    type = updateConsentRequest.type,
                    isGranted = updateConsentRequest.isGranted
                )
            }
        )
        val call = apolloClient.mutation(UpdateAccountsConsentsMutation(consentsInput))
        val successMapper: (DataAccountsConsentsV1Payload) -> Any? = { payload ->
            payload.toDomainMap()
        }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse? = { fragment ->
            fragment.mapToSingleErrorResponse()
        }
        val logErrors = ExceptionLogLevel.ALL
        // The error response is ignored here. Every data response that fails the success check
        // becomes the same Unknown failure with generic text, so server error details never reach
        // the caller.
        val responseMapper: (GqlErrorResponse?) -> Resource2<Any?> = { _ ->
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString("Exception occurred when executing request")
            )
        }
        try {
            val response = call.execute()
            val data = response.data
            // A data object with no declared properties makes the lookup below throw on the
            // non-null assertion; the general Exception handler then turns that into an Unknown
            // failure.
            if (data != null) {
                // The operation result is held by the first property of the response data
                val payloadHolder = getPropertyValueByType(
                    data,
                    data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier
                )
                val payload = payloadHolder?.let { holder ->
                    @Suppress("UNCHECKED_CAST")
                    val property = holder::class.memberProperties.firstOrNull {
                        // Matching uses the exact class, so only a property declared with this
                        // payload type is picked, and the first such property wins.
                        it.returnType.classifier == DataAccountsConsentsV1Payload::class
                    } as KProperty1<Any, *>?
                    property?.get(holder) as? DataAccountsConsentsV1Payload
                }
                // The payload and the error fragment are looked up separately on the same holder.
                // Either or both may be null, and a null holder makes both null.
                val errorFragment = payloadHolder?.let { holder ->
                    @Suppress("UNCHECKED_CAST")
                    val property = holder::class.memberProperties.firstOrNull {
                        it.returnType.classifier == DataErrorV1PayloadFragment::class
                    } as KProperty1<Any, *>?
                    property?.get(holder) as? DataErrorV1PayloadFragment
                }
                val errorResponse = if (errorFragment != null) errorMapper(errorFragment) else null
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // If the success check passes without a payload, the result is Success(null)
                    // rather than a failure.
                    return Resource2.Success(if (payload != null) successMapper(payload) else null)
                }
                return responseMapper(errorResponse)
            }
            // This is reached only when data is null. A response that carries data is never
            // treated as an exception or an error list, even if it also has them.
            val exception = response.exception
            if (exception != null) {
                // logErrors is fixed to ALL, so this check always passes and the exception is
                // always logged before it is mapped.
                if (logErrors != ExceptionLogLevel.EXCEPT_APOLLO) {
                    Timber.e(exception)
                }
                return mapApolloException(exception)
            }
            // With no data and no exception, the first GraphQL error message is shown. A missing
            // or empty error list falls back to the generic text.
            val message = response.errors?.firstOrNull()?.message
                ?: "Exception occurred when executing request"
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(message)
            )
        } catch (e: IOException) {
            // IOException is caught before the general handler so that it maps to IOError.
            // Catching Exception first would report it as Unknown.
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * Cancels a pending account deletion. Result handling is the same as in updateAccountConsent,
     * with the cancel payload type in place of the consents payload.
     */
    override suspend fun cancelDeleteAccount(): Resource2<Any?> {
        // The device id from app settings is read on every call and sent with the cancel request.
        val deviceIdHexString = appSettingRepository.getAppSetting().deviceIdHexString
        val call = apolloClient.mutation(
            AccountsCancelDeleteAccountMutation(AccountsCancelDeleteAccountV1Input(deviceIdHexString))
        )
        val successMapper: (AccountsCancelDeleteAccountMutation.OnAccountsCancelDeleteAccountV1Payload) -> Any? =
            { payload ->
                payload.toDomainMap()
            }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse? = { fragment ->
            fragment.mapToSingleErrorResponse()
        }
        val logErrors = ExceptionLogLevel.ALL
        val responseMapper: (GqlErrorResponse?) -> Resource2<Any?> = { _ ->
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString("Exception occurred when executing request")
            )
        }
        try {
            val response = call.execute()
            val data = response.data
            // This uses the same reflective lookup as updateAccountConsent. A data object with no
            // properties throws and ends as an Unknown failure.
            if (data != null) {
                // The operation result is held by the first property of the response data
                val payloadHolder = getPropertyValueByType(
                    data,
                    data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier
                )
                val payload = payloadHolder?.let { holder ->
                    @Suppress("UNCHECKED_CAST")
                    val property = holder::class.memberProperties.firstOrNull {
                        it.returnType.classifier ==
                            AccountsCancelDeleteAccountMutation.OnAccountsCancelDeleteAccountV1Payload::class
                    } as KProperty1<Any, *>?
                    property?.get(holder) as? AccountsCancelDeleteAccountMutation.OnAccountsCancelDeleteAccountV1Payload
                }
                val errorFragment = payloadHolder?.let { holder ->
                    @Suppress("UNCHECKED_CAST")
                    val property = holder::class.memberProperties.firstOrNull {
                        it.returnType.classifier == DataErrorV1PayloadFragment::class
                    } as KProperty1<Any, *>?
                    property?.get(holder) as? DataErrorV1PayloadFragment
                }
                val errorResponse = if (errorFragment != null) errorMapper(errorFragment) else null
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    return Resource2.Success(if (payload != null) successMapper(payload) else null)
                }
                return responseMapper(errorResponse)
            }
            val exception = response.exception
            if (exception != null) {
                if (logErrors != ExceptionLogLevel.EXCEPT_APOLLO) {
                    Timber.e(exception)
                }
                return mapApolloException(exception)
            }
            val message = response.errors?.firstOrNull()?.message
                ?: "Exception occurred when executing request"
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(message)
            )
        } catch (e: IOException) {
            // IOException is caught ahead of Exception so that network failures map to IOError
            // rather than Unknown.
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }
}
