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
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileV1Input
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.graphql.toGqlErrorResponse
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileQuery
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload
import cz.fenvinia.profile_data.AccountsSetDefaultPhoneNumberProfileBankMutation
import cz.fenvinia.profile_data.AccountsSetDefaultPhoneNumberProfileBankMutation.OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload
import cz.fenvinia.profile_data.mapper.toSetDefaultInput
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountInput
import timber.log.Timber
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties

/**
 * Implements several profile data source interfaces over one shared ApolloClient; each call builds
 * and executes its own request.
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
    /**
     * Sends the mapped input as a mutation and returns Success with the payload or Failure;
     * IOException and other Exceptions become Failure instead of propagating.
     */
    override suspend fun setProfileDefaultPhoneNumberBankAccount(
        input: ProfileBankAccountInput,
    ): Resource2<OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload?> {
        val mutationInput = input.toSetDefaultInput()
        val call = apolloClient.mutation(AccountsSetDefaultPhoneNumberProfileBankMutation(input = mutationInput))
        // The mapper is the identity, so Success carries the payload object as returned by the
        // query.
        val mapper: (OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload) -> OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload? =
            { payload -> payload }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { fragment -> fragment.toGqlErrorResponse() }
        val logLevel = ExceptionLogLevel.ALL
        val errorHandler: (GqlErrorResponse?) -> Resource2<OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload?> =
            { _ ->
                Resource2.Failure(
                    ErrorStatus.General(GeneralErrorType.Unknown),
                    UiText.DynamicString("Exception occurred when executing request"),
                )
            }

        return try {
            val gqlResponse = call.execute()
            val data = gqlResponse.data

            if (data != null) {
                // The operation result is held by the first declared property of the response data.
                val dataProperty = data::class.declaredMemberProperties.firstOrNull()!!
                // If the first declared property has no value, operationResult is null and both
                // payload and errorFragment below end up null.
                val operationResult = getPropertyValueByType(data, dataProperty.returnType.classifier)

                @Suppress("UNCHECKED_CAST")
                val payload =
                    operationResult?.let { result ->
                        (
                            result::class.memberProperties.firstOrNull {
                                // Takes the first member whose declared type is the payload type;
                                // the safe cast yields null when no such member exists or its
                                // value is absent.
                                it.returnType.classifier == OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload::class
                            } as KProperty1<Any, *>?
                        )?.get(result) as? OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload
                    }

                @Suppress("UNCHECKED_CAST")
                val errorFragment =
                    operationResult?.let { result ->
                        (
                            result::class.memberProperties.firstOrNull {
                                // Looked up independently of the payload, so a result can carry
                                // both a payload and an error fragment; defaultIsGqlRequestSuccess
                                // decides between them.
                                it.returnType.classifier == DataErrorV1PayloadFragment::class
                            } as KProperty1<Any, *>?
                        )?.get(result) as? DataErrorV1PayloadFragment
                    }

                val errorResponse = errorFragment?.let(errorMapper)

                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // Success may hold null when no payload member was found but the check still
                    // passed.
                    Resource2.Success(payload?.let(mapper))
                } else {
                    // errorHandler ignores the mapped error, so every failure here becomes Unknown
                    // with the same fixed message.
                    errorHandler(errorResponse)
                }
            } else {
                // Reached only when data is null; a transport or parse exception takes precedence
                // over GraphQL errors.
                val exception = gqlResponse.exception
                if (exception != null) {
                    // logLevel is ALL, so the exception is always logged before mapping.
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    exception.mapApolloException()
                } else {
                    // Only the first GraphQL error message is surfaced; with no errors at all the
                    // generic text is used.
                    val message = gqlResponse.errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(message),
                    )
                }
            }
        } catch (ioe: IOException) {
            // This catch comes before the general Exception catch so network failures map to
            // IOError; in the other order the Exception catch would take them.
            Timber.e(ioe)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(ioe.localizedMessage ?: "IOException occurred when executing request"),
            )
        } catch (unknown: Exception) {
            Timber.e(unknown)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(unknown.localizedMessage ?: "Exception occurred when executing request"),
            )
        }
    }

    /**
     * Same flow as setProfileDefaultPhoneNumberBankAccount, for the phone-number profile query.
     */
    override suspend fun getBankAccountList(): Resource2<OnAccountsGetPhoneNumberProfileV1Payload?> {
        // The device id from app settings is read on every call and is the only query input.
        val deviceTokenHex = appSettingRepository.getAppSetting().deviceIdHexString
        val input = AccountsGetPhoneNumberProfileV1Input(deviceTokenHex)
        val call = apolloClient.query(AccountsGetPhoneNumberProfileQuery(input = input))
        val mapper: (OnAccountsGetPhoneNumberProfileV1Payload) -> OnAccountsGetPhoneNumberProfileV1Payload? =
            { payload -> payload }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { fragment -> fragment.toGqlErrorResponse() }
        val logLevel = ExceptionLogLevel.ALL
        val errorHandler: (GqlErrorResponse?) -> Resource2<OnAccountsGetPhoneNumberProfileV1Payload?> =
            { _ ->
                Resource2.Failure(
                    ErrorStatus.General(GeneralErrorType.Unknown),
                    UiText.DynamicString("Exception occurred when executing request"),
                )
            }

        return try {
            val gqlResponse = call.execute()
            val data = gqlResponse.data

            if (data != null) {
                // The operation result is held by the first declared property of the response data.
                val dataProperty = data::class.declaredMemberProperties.firstOrNull()!!
                val operationResult = getPropertyValueByType(data, dataProperty.returnType.classifier)

                @Suppress("UNCHECKED_CAST")
                val payload =
                    operationResult?.let { result ->
                        (
                            result::class.memberProperties.firstOrNull {
                                it.returnType.classifier == OnAccountsGetPhoneNumberProfileV1Payload::class
                            } as KProperty1<Any, *>?
                        )?.get(result) as? OnAccountsGetPhoneNumberProfileV1Payload
                    }

                @Suppress("UNCHECKED_CAST")
                val errorFragment =
                    operationResult?.let { result ->
                        (
                            result::class.memberProperties.firstOrNull {
                                it.returnType.classifier == DataErrorV1PayloadFragment::class
                            } as KProperty1<Any, *>?
                        )?.get(result) as? DataErrorV1PayloadFragment
                    }

                val errorResponse = errorFragment?.let(errorMapper)

                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    Resource2.Success(payload?.let(mapper))
                } else {
                    errorHandler(errorResponse)
                }
            } else {
                // Same precedence as in the mutation: an exception wins over the GraphQL errors
                // list.
                val exception = gqlResponse.exception
                if (exception != null) {
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    exception.mapApolloException()
                } else {
                    val message = gqlResponse.errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(message),
                    )
                }
            }
        } catch (ioe: IOException) {
            // Must stay ahead of the Exception catch to keep the IOError category.
            Timber.e(ioe)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(ioe.localizedMessage ?: "IOException occurred when executing request"),
            )
        } catch (unknown: Exception) {
            Timber.e(unknown)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(unknown.localizedMessage ?: "Exception occurred when executing request"),
            )
        }
    }
}
