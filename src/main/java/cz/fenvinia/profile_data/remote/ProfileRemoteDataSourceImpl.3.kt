package cz.fenvinia.profile_data.remote

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileV1Input
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileQuery
import cz.fenvinia.profile_data.GetAccountsConsentsQuery
import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.core.model.UiText.DynamicString
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getFieldOfType
import cz.fenvinia.graphql.handleApolloException
import cz.fenvinia.graphql.toGqlErrorResponse
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * Implements several profile data-source interfaces over one Apollo client; each query maps its
 * outcome to a Resource2 instead of throwing.
 */
class ProfileRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
    private val appSettingRepository: AppSettingRepository
) : ProfileBankAccountDataSource, ProfileUserAccountDataSource, ProfileConsentsAccountDataStore,
    ProfileDocumentsRemoteDataSource, ProfileCommonQuestionDataSource,
    ProfileNotificationSettingsDataSource, ProfileContactFormDataSource,
    ProfileFavoritePlacesDataSource {
    /**
     * Fallback messages for failures that bring no message of their own.
     */
    companion object {
        const val UNKNOWN_ERROR_MESSAGE = "Exception occurred when executing request"
        const val IO_EXCEPTION_ERROR_MESSAGE = "IOException occurred when executing request"
    }

    /**
     * Queries the phone number profile for this device and returns its payload, or a Failure on
     * any GraphQL, Apollo or thrown error.
     */
    override suspend fun getPhoneNumberProfile(): Resource2<AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload> {
        // The query input needs the device id, so settings are read before the call is built.
        val appSetting = appSettingRepository.getAppSetting()

        val call = apolloClient.query(
            AccountsGetPhoneNumberProfileQuery(
                AccountsGetPhoneNumberProfileV1Input(
                    deviceId = appSetting
                        .deviceIdHexString
                )
            )
        )
        val mapper = { payload: AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload -> payload }
        val errorMapper = { errorFragment: DataErrorV1PayloadFragment -> errorFragment.toGqlErrorResponse() }
        val logLevel = ExceptionLogLevel.ALL
        // The error response is ignored, so every rejected request becomes Unknown with the
        // generic message.
        val failureMapper: (GqlErrorResponse?) -> Resource2<AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload> = {
            Resource2.Failure(ErrorStatus.General(GeneralErrorType.Unknown), DynamicString(UNKNOWN_ERROR_MESSAGE))
        }

        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // Unwraps the single root field of the response and picks the payload and error members by their type
                val dataField = data::class.memberProperties.first()
                // If the response data has no properties, first() throws and the general catch
                // below turns it into an Unknown failure.
                val result = getFieldOfType(data, dataField.returnType.classifier)
                val payload = result?.let { fieldValue ->
                    fieldValue::class.declaredMemberProperties
                        .firstOrNull {
                            // The classifier must equal this class exactly; if no member has this
                            // type, payload stays null rather than failing.
                            it.returnType.classifier == AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload::class
                        }
                        ?.let {
                            // The property is widened to KProperty1<Any, *> so it can be read from
                            // an Any receiver; as? yields null instead of throwing on a type
                            // mismatch.
                            @Suppress("UNCHECKED_CAST")
                            (it as KProperty1<Any, *>).get(fieldValue) as? AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload
                        }
                }
                val errorFragment = result?.let { fieldValue ->
                    fieldValue::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let {
                            @Suppress("UNCHECKED_CAST")
                            (it as KProperty1<Any, *>).get(fieldValue) as? DataErrorV1PayloadFragment
                        }
                }
                // The error mapper runs only when an error fragment is present.
                val errorResponse = if (errorFragment != null) errorMapper(errorFragment) else null
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // Success may carry a null payload when defaultIsGqlRequestSuccess accepts a
                    // response without one.
                    Resource2.Success(if (payload != null) mapper(payload) else null)
                } else {
                    failureMapper(errorResponse)
                }
            } else {
                val exception = response.exception
                if (exception != null) {
                    // logLevel is ALL here, so the exception is always logged before being mapped.
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    handleApolloException(exception)
                } else {
                    // No data and no exception means the server returned only GraphQL errors; the
                    // first one's message is shown, else the generic one.
                    val message = response.errors?.firstOrNull()?.message ?: UNKNOWN_ERROR_MESSAGE
                    Resource2.Failure(ErrorStatus.General(GeneralErrorType.Unknown), DynamicString(message))
                }
            }
        } catch (e: IOException) {
            // IOException is caught before the general Exception clause so network failures map to
            // IOError rather than Unknown.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                DynamicString(e.localizedMessage ?: IO_EXCEPTION_ERROR_MESSAGE)
            )
        } catch (e: Exception) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                DynamicString(e.localizedMessage ?: UNKNOWN_ERROR_MESSAGE)
            )
        }
    }

    /**
     * Fetches the account consents; follows the same unwrapping and error mapping as
     * getPhoneNumberProfile, but the query takes no input.
     */
    override suspend fun getUserAccountConsent(): Resource2<DataAccountsConsentsV1Payload> {
        val call = apolloClient.query(
            GetAccountsConsentsQuery()
        )
        val mapper = { payload: DataAccountsConsentsV1Payload -> payload }
        val errorMapper = { errorFragment: DataErrorV1PayloadFragment -> errorFragment.toGqlErrorResponse() }
        val logLevel = ExceptionLogLevel.ALL
        // As above, the error response is ignored and every rejected request becomes Unknown with
        // the generic message.
        val failureMapper: (GqlErrorResponse?) -> Resource2<DataAccountsConsentsV1Payload> = {
            Resource2.Failure(ErrorStatus.General(GeneralErrorType.Unknown), DynamicString(UNKNOWN_ERROR_MESSAGE))
        }

        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // Unwraps the single root field of the response and picks the payload and error members by their type
                val dataField = data::class.memberProperties.first()
                val result = getFieldOfType(data, dataField.returnType.classifier)
                val payload = result?.let { fieldValue ->
                    fieldValue::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataAccountsConsentsV1Payload::class }
                        ?.let {
                            @Suppress("UNCHECKED_CAST")
                            (it as KProperty1<Any, *>).get(fieldValue) as? DataAccountsConsentsV1Payload
                        }
                }
                val errorFragment = result?.let { fieldValue ->
                    fieldValue::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let {
                            @Suppress("UNCHECKED_CAST")
                            (it as KProperty1<Any, *>).get(fieldValue) as? DataErrorV1PayloadFragment
                        }
                }
                val errorResponse = if (errorFragment != null) errorMapper(errorFragment) else null
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    Resource2.Success(if (payload != null) mapper(payload) else null)
                } else {
                    failureMapper(errorResponse)
                }
            } else {
                val exception = response.exception
                if (exception != null) {
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    handleApolloException(exception)
                } else {
                    val message = response.errors?.firstOrNull()?.message ?: UNKNOWN_ERROR_MESSAGE
                    Resource2.Failure(ErrorStatus.General(GeneralErrorType.Unknown), DynamicString(message))
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                DynamicString(e.localizedMessage ?: IO_EXCEPTION_ERROR_MESSAGE)
            )
        } catch (e: Exception) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                DynamicString(e.localizedMessage ?: UNKNOWN_ERROR_MESSAGE)
            )
        }
    }
}
