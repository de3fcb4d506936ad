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
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileCountryConsentsMutation
import cz.fenvinia.profile_data.GetContactFormMenuAttachmentConfigurationQuery
import cz.fenvinia.profile_data.mapper.contactFormMenuPayloadMapper
import cz.fenvinia.profile_data.mapper.dataErrorFragmentMapper
import cz.fenvinia.profile_data.mapper.toUpdateConsentsInput
import cz.fenvinia.profile_data.mapper.updateConsentsFragmentMapper
import cz.fenvinia.profile_data.mapper.updateConsentsPayloadMapper
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.consents.ProfileUpdateConsentData
import cz.fenvinia.profile_domain.model.consents.ProfileUpdateCountryConsentInput
import cz.fenvinia.profile_domain.model.contactform.ProfileContactFormOptions
import timber.log.Timber
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties

class ProfileRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
    private val appSettingRepository: AppSettingRepository,
) : ProfileBankAccountDataSource,
    ProfileUserAccountDataSource,
    ProfileConsentsAccountDataStore,
    ProfileDocumentsRemoteDataSource,
    ProfileCommonQuestionDataSource,
    ProfileNotificationSettingsDataSource,
    ProfileContactFormDataSource,
    ProfileFavoritePlacesDataSource {

    /**
     * The unchecked casts below are needed because a reflected property is read with get() on a
     * value typed only as Any.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getContactFormAttachmentConfiguration(): Resource2<ProfileContactFormOptions?> {
        val call = apolloClient.query(GetContactFormMenuAttachmentConfigurationQuery())
        val payloadMapper: (GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload) -> ProfileContactFormOptions =
            { it.contactFormMenuPayloadMapper() }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { it.dataErrorFragmentMapper() }
        val logLevel = ExceptionLogLevel.ALL
        val errorResponseMapper: (GqlErrorResponse?) -> Resource2<ProfileContactFormOptions?> = { errorResponse ->
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(errorResponse?.message ?: "Exception occurred when executing request"),
            )
        }
        try {
            val response = call.execute()
            val data = response.data
            // If data has no declared properties, the !! below throws and the general Exception
            // handler turns it into an Unknown failure.
            if (data != null) {
                // The first field of the response data holds the payload and the data error, found by their types
                val rootProperty = data::class.declaredMemberProperties.firstOrNull()!!
                val root = getPropertyValueByType(data, rootProperty.returnType.classifier)
                // Matches the first member whose type is exactly the payload class; nullability is
                // ignored, and a null value becomes a null payload.
                val payload = root?.let { value ->
                    value::class.memberProperties
                        .firstOrNull {
                            it.returnType.classifier ==
                                GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload::class
                        }
                        ?.let {
                            (it as KProperty1<Any, *>).get(value) as?
                                GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload
                        }
                }
                // The data error is found the same way as the payload, by its exact fragment type.
                // When no such member exists, no error response is built.
                val fragment = root?.let { value ->
                    value::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) as? DataErrorV1PayloadFragment }
                }
                val errorResponse = fragment?.let { errorMapper(it) }
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // Success may carry null when no payload was found, which is why the result
                    // type is nullable.
                    return Resource2.Success(payload?.let { payloadMapper(it) })
                }
                // The message comes from the mapped data error, or the default text when no
                // fragment was present.
                return errorResponseMapper(errorResponse)
            }
            // The exception is only looked at when data is null, so a response carrying both takes
            // the data path above.
            val exception = response.exception
            if (exception != null) {
                // logLevel is fixed to ALL here, so this branch always logs.
                if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                    Timber.e(exception)
                }
                return mapApolloException(exception)
            }
            // With neither data nor an exception, only the first GraphQL error's message is
            // reported; the rest are dropped.
            val message = response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(message),
            )
        } catch (e: IOException) {
            // This handler comes before the general Exception one, so network failures map to
            // IOError instead of Unknown.
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request"),
            )
        } catch (e: Exception) {
            // This also receives reflection and cast failures from the lookup above, reported as
            // Unknown.
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request"),
            )
        }
    }

    /**
     * Follows the same lookup and error mapping as getContactFormAttachmentConfiguration, but for
     * the consents mutation, with its own payload and fragment mappers.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateCountryConsents(input: ProfileUpdateCountryConsentInput): Resource2<ProfileUpdateConsentData?> {
        // The domain input is converted to the mutation's input type before the call is built.
        val mutationInput = input.toUpdateConsentsInput()
        val call = apolloClient.mutation(AccountsUpdatePhoneNumberProfileCountryConsentsMutation(mutationInput))
        val payloadMapper: (AccountsUpdatePhoneNumberProfileCountryConsentsMutation.OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload) -> ProfileUpdateConsentData =
            { it.updateConsentsPayloadMapper() }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { it.updateConsentsFragmentMapper() }
        val logLevel = ExceptionLogLevel.ALL
        val errorResponseMapper: (GqlErrorResponse?) -> Resource2<ProfileUpdateConsentData?> = { errorResponse ->
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(errorResponse?.message ?: "Exception occurred when executing request"),
            )
        }
        try {
            val response = call.execute()
            val data = response.data
            // The same reflective lookup as above applies; an empty data class makes the !! below
            // throw into the general handler.
            if (data != null) {
                // The first field of the response data holds the payload and the data error, found by their types
                val rootProperty = data::class.declaredMemberProperties.firstOrNull()!!
                val root = getPropertyValueByType(data, rootProperty.returnType.classifier)
                // The first member typed exactly as the consents payload is taken; a null value
                // gives a null payload.
                val payload = root?.let { value ->
                    value::class.memberProperties
                        .firstOrNull {
                            it.returnType.classifier ==
                                AccountsUpdatePhoneNumberProfileCountryConsentsMutation.OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload::class
                        }
                        ?.let {
                            (it as KProperty1<Any, *>).get(value) as?
                                AccountsUpdatePhoneNumberProfileCountryConsentsMutation.OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload
                        }
                }
                val fragment = root?.let { value ->
                    value::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) as? DataErrorV1PayloadFragment }
                }
                val errorResponse = fragment?.let { errorMapper(it) }
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // A null payload yields Success(null), not a failure.
                    return Resource2.Success(payload?.let { payloadMapper(it) })
                }
                return errorResponseMapper(errorResponse)
            }
            // Only reached when data is null; a response with both data and exception returns
            // through the data branch.
            val exception = response.exception
            if (exception != null) {
                if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                    Timber.e(exception)
                }
                return mapApolloException(exception)
            }
            // Only the first GraphQL error's message is kept; the default text is used when there
            // are no errors.
            val message = response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(message),
            )
        } catch (e: IOException) {
            // This runs ahead of the general handler, so IO failures are reported as IOError.
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request"),
            )
        } catch (e: Exception) {
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request"),
            )
        }
    }
}
