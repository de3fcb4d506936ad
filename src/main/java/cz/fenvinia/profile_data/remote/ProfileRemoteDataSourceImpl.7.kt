package cz.fenvinia.profile_data.remote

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
import cz.fenvinia.graphql.gwd.type.AccountsGetPlannedDeleteAccountV1Input
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.graphql.toGqlErrorResponse
import cz.fenvinia.profile_data.AccountsGetPlannedDeleteAccountQuery
import cz.fenvinia.profile_data.GetContactFromPacketExtensionMutation
import cz.fenvinia.profile_data.mapper.toPacketExtensionInput
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput
import com.apollographql.apollo.ApolloClient
import java.io.IOException
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * One Apollo client backs all the implemented profile data source interfaces. The app settings are
 * needed only for the account-keyed query.
 */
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

    override suspend fun sendContactFormPacketExtension(
        syralinExtension: ContactFormRequestInput.ProfileContactFormSyralinExtensionRequest
    ): Resource2<Unit?> {
        val mutationInput = syralinExtension.toPacketExtensionInput()
        val call = apolloClient.mutation(GetContactFromPacketExtensionMutation(mutationInput))
        val mapper: (GetContactFromPacketExtensionMutation.OnContactFormPacketExtensionV1Payload) -> Unit = { }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { it.toGqlErrorResponse() }
        val logLevel = ExceptionLogLevel.ALL
        // Every business error ends up as Unknown with a fixed message. The GqlErrorResponse
        // argument is not read here.
        val failureMapper: (GqlErrorResponse?) -> Resource2<Unit?> = {
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString("Exception occurred when executing request")
            )
        }
        // IOException is caught before Exception so that I/O failures are reported as IOError
        // rather than Unknown.
        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The operation result sits in the first property of the data class; the payload
                // and the error fragment are then looked up on it by their types.
                val rootValue = getPropertyValueByType(
                    data,
                    data::class.declaredMemberProperties.first().returnType.classifier
                )
                val payload = rootValue?.let { value ->
                    value::class.memberProperties
                        .firstOrNull {
                            // Matching is by the declared type's classifier, so a nullable
                            // property of the payload type also matches; the first such property
                            // wins.
                            it.returnType.classifier ==
                                GetContactFromPacketExtensionMutation.OnContactFormPacketExtensionV1Payload::class
                        }
                        ?.let { property ->
                            property.getter.call(value)
                                // The safe cast yields null instead of throwing if the getter
                                // returns a different runtime type, which then counts as a missing
                                // payload.
                                as? GetContactFromPacketExtensionMutation.OnContactFormPacketExtensionV1Payload
                        }
                }
                // The error fragment is looked up on the same root value as the payload, so both
                // may be present and the success check must weigh them.
                val errorFragment = rootValue?.let { value ->
                    value::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { property -> property.getter.call(value) as? DataErrorV1PayloadFragment }
                }
                val errorResponse = errorFragment?.let(errorMapper)
                // Success depends on defaultIsGqlRequestSuccess given both the mapped error and
                // the payload. A null payload can still pass, and then Success carries null.
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // The mapper returns Unit, so a successful result holds Unit, or null when no
                    // payload was found.
                    Resource2.Success(payload?.let(mapper))
                } else {
                    failureMapper(errorResponse)
                }
            } else {
                // With no data, Apollo either reports an exception (network or parsing) or returns
                // GraphQL errors. The exception takes precedence.
                val exception = response.exception
                if (exception != null) {
                    // logLevel is ALL here, so the exception is always logged before it is mapped.
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    mapApolloException(exception)
                } else {
                    // Only the first GraphQL error message is surfaced. A null or empty error list
                    // falls back to the generic text.
                    val message = response.errors?.firstOrNull()?.message
                        ?: "Exception occurred when executing request"
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(message)
                    )
                }
            }
        } catch (e: IOException) {
            // localizedMessage may be null, hence the fixed fallback text in the failure below.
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

    override suspend fun getPlannedDeleteAccount(): Resource2<String?> {
        // The query is keyed by the device id hex string from the app settings, passed as the
        // account number.
        val accountNumber = appSettingRepository.getAppSetting().deviceIdHexString
        val call = apolloClient.query(
            AccountsGetPlannedDeleteAccountQuery(AccountsGetPlannedDeleteAccountV1Input(accountNumber))
        )
        // plannedDeleteDate may itself be null, so Success(null) can mean either no payload or no
        // planned date.
        val mapper: (AccountsGetPlannedDeleteAccountQuery.OnAccountsGetPlannedDeleteAccountV1Payload) -> String? =
            { it.plannedDeleteDate }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { it.toGqlErrorResponse() }
        val logLevel = ExceptionLogLevel.ALL
        val failureMapper: (GqlErrorResponse?) -> Resource2<String?> = {
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString("Exception occurred when executing request")
            )
        }
        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The operation result sits in the first property of the data class; the payload
                // and the error fragment are then looked up on it by their types.
                val rootValue = getPropertyValueByType(
                    data,
                    data::class.declaredMemberProperties.first().returnType.classifier
                )
                val payload = rootValue?.let { value ->
                    value::class.memberProperties
                        .firstOrNull {
                            it.returnType.classifier ==
                                AccountsGetPlannedDeleteAccountQuery.OnAccountsGetPlannedDeleteAccountV1Payload::class
                        }
                        ?.let { property ->
                            property.getter.call(value)
                                as? AccountsGetPlannedDeleteAccountQuery.OnAccountsGetPlannedDeleteAccountV1Payload
                        }
                }
                val errorFragment = rootValue?.let { value ->
                    value::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { property -> property.getter.call(value) as? DataErrorV1PayloadFragment }
                }
                // A null fragment maps to a null error response, which the success check receives
                // as-is.
                val errorResponse = errorFragment?.let(errorMapper)
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // The result carries the raw date string without parsing it.
                    Resource2.Success(payload?.let(mapper))
                } else {
                    failureMapper(errorResponse)
                }
            } else {
                val exception = response.exception
                if (exception != null) {
                    // logLevel is ALL here too, so the exception is always logged.
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    mapApolloException(exception)
                } else {
                    // Only the first GraphQL error message reaches the caller.
                    val message = response.errors?.firstOrNull()?.message
                        ?: "Exception occurred when executing request"
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(message)
                    )
                }
            }
        } catch (e: IOException) {
            // I/O failures are logged and returned as IOError, never rethrown.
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
