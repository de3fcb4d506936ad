package cz.fenvinia.profile_data.remote

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.handleApolloException
import cz.fenvinia.graphql.isGqlRequestSuccess
import cz.fenvinia.graphql.toGqlErrorResponse
import cz.fenvinia.profile_data.AccountsAddPhoneNumberProfileBankAccountMutation
import cz.fenvinia.profile_data.SendContactFormPacketQuestionMutation
import cz.fenvinia.profile_data.mapper.toAddInput
import cz.fenvinia.profile_data.mapper.toPacketQuestionInput
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountInput
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput
import timber.log.Timber
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties

/**
 * Remote profile data source backed by one ApolloClient; each operation returns a Resource2 and
 * turns any thrown Exception into a Failure instead of propagating it.
 */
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
     * The suppression covers the unchecked cast to KProperty1<Any, *>, which lets a property found
     * by reflection be read from the result object.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun addPhoneNumberProfileBankAccount(input: ProfileBankAccountInput): Resource2<Any?> {
        val mutationInput = input.toAddInput()
        val call = apolloClient.mutation(AccountsAddPhoneNumberProfileBankAccountMutation(mutationInput))
        val responseMapper: (AccountsAddPhoneNumberProfileBankAccountMutation.OnAccountsAddPhoneNumberProfileBankAccountV1Payload) -> Any? =
            { payload -> payload }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse? =
            { fragment -> fragment.toGqlErrorResponse() }
        val logLevel = ExceptionLogLevel.ALL
        val onErrorResponse: (GqlErrorResponse?) -> Resource2<Any?> = {
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString("Exception occurred when executing request")
            )
        }

        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The mutation result sits in the first property of the response data
                val resultProperty = data::class.memberProperties.firstOrNull()!!
                // If the data class has no member properties, the !! above throws a
                // NullPointerException, which the generic catch turns into an Unknown failure.
                val result = getPropertyValueByType(data, resultProperty.returnType.classifier)

                // The payload is the first declared property whose type is exactly the payload
                // class; if there is none, or the result is null, payload is null.
                val payload = result?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull {
                            it.returnType.classifier ==
                                AccountsAddPhoneNumberProfileBankAccountMutation.OnAccountsAddPhoneNumberProfileBankAccountV1Payload::class
                        }
                        ?.let { property -> (property as KProperty1<Any, *>).get(value) }
                } as? AccountsAddPhoneNumberProfileBankAccountMutation.OnAccountsAddPhoneNumberProfileBankAccountV1Payload

                // The error fragment is found the same way, by exact type match, so a payload and
                // an error can both be present on one result.
                val dataErrorPayload = result?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { property -> (property as KProperty1<Any, *>).get(value) }
                } as? DataErrorV1PayloadFragment

                val errorResponse = dataErrorPayload?.let(errorMapper)

                if (isGqlRequestSuccess(errorResponse, payload)) {
                    return Resource2.Success(payload?.let(responseMapper))
                }
                // The mapped server error is not passed on: every non-success result becomes
                // Unknown with the fixed message.
                return onErrorResponse(errorResponse)
            }

            // Only reached when data is null, so a transport or parse exception is checked before
            // GraphQL errors.
            val exception = response.exception
            if (exception != null) {
                // logLevel is ALL here, so the exception is always logged before being mapped.
                if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                    Timber.e(exception)
                }
                return handleApolloException(exception)
            }

            // With no data and no exception, the first GraphQL error message is used, or the
            // default text if the list is null or empty.
            val message = response.errors?.firstOrNull()?.message
                ?: "Exception occurred when executing request"
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(message)
            )
        } catch (e: IOException) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // This also catches reflection failures and the !! above, so malformed response data
            // yields an Unknown failure.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * Same flow as addPhoneNumberProfileBankAccount; the suppression covers the KProperty1<Any, *>
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun sendContactFormPacketQuestion(input: ContactFormRequestInput.ContactFormPacketQuestionInput): Resource2<Any?> {
        val mutationInput = input.toPacketQuestionInput()
        val call = apolloClient.mutation(SendContactFormPacketQuestionMutation(input = mutationInput))
        val responseMapper: (SendContactFormPacketQuestionMutation.OnContactFormPacketQuestionV1Payload) -> Any? =
            { payload -> payload }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse? =
            { fragment -> fragment.toGqlErrorResponse() }
        val logLevel = ExceptionLogLevel.ALL
        val onErrorResponse: (GqlErrorResponse?) -> Resource2<Any?> = {
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString("Exception occurred when executing request")
            )
        }

        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The mutation result sits in the first property of the response data
                val resultProperty = data::class.memberProperties.firstOrNull()!!
                // If the data class has no member properties, the !! above throws and ends in the
                // generic Unknown failure.
                val result = getPropertyValueByType(data, resultProperty.returnType.classifier)

                // The payload is matched by exact class on the first declared property; it is null
                // when absent.
                val payload = result?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull {
                            it.returnType.classifier ==
                                SendContactFormPacketQuestionMutation.OnContactFormPacketQuestionV1Payload::class
                        }
                        ?.let { property -> (property as KProperty1<Any, *>).get(value) }
                } as? SendContactFormPacketQuestionMutation.OnContactFormPacketQuestionV1Payload

                val dataErrorPayload = result?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { property -> (property as KProperty1<Any, *>).get(value) }
                } as? DataErrorV1PayloadFragment

                val errorResponse = dataErrorPayload?.let(errorMapper)

                if (isGqlRequestSuccess(errorResponse, payload)) {
                    return Resource2.Success(payload?.let(responseMapper))
                }
                // The error argument is ignored, so every non-success result yields the same
                // Unknown failure.
                return onErrorResponse(errorResponse)
            }

            val exception = response.exception
            if (exception != null) {
                if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                    Timber.e(exception)
                }
                return handleApolloException(exception)
            }

            val message = response.errors?.firstOrNull()?.message
                ?: "Exception occurred when executing request"
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(message)
            )
        } catch (e: IOException) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }
}
