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
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileBankAccountCountriesV1Input
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.graphql.mapGqlErrorResponse
import cz.fenvinia.graphql.toGqlErrorResponse
import cz.fenvinia.profile_data.AccountFaqContentQuery
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileBankAccountCountriesQuery
import cz.fenvinia.profile_data.mapper.toBankAccountCountries
import cz.fenvinia.profile_data.mapper.toCommonQuestionModel
import cz.fenvinia.profile_data.mapper.toFaqContentInput
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.common_question.CommonQuestionModel
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionRequest
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * One instance serves all the profile remote data-source interfaces through a single Apollo
 * client.
 */
class ProfileRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
    private val appSettingRepository: AppSettingRepository
) :
    ProfileBankAccountDataSource,
    ProfileUserAccountDataSource,
    ProfileConsentsAccountDataStore,
    ProfileDocumentsRemoteDataSource,
    ProfileCommonQuestionDataSource,
    ProfileNotificationSettingsDataSource,
    ProfileContactFormDataSource,
    ProfileFavoritePlacesDataSource {

    /**
     * The unchecked cast turns a member property into KProperty1<Any, *> so it can be read from
     * the holder instance.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getCommonQuestion(input: ProfileCommonQuestionRequest): Resource2<CommonQuestionModel> {
        // The domain request is converted to the GraphQL input before the query is built.
        val faqContentInput = toFaqContentInput(input)
        val call = apolloClient.query(AccountFaqContentQuery(faqContentInput))
        val mapper = { payload: AccountFaqContentQuery.OnAccountsGetFaqContentV1Payload ->
            toCommonQuestionModel(payload)
        }
        val errorMapper = { fragment: DataErrorV1PayloadFragment -> toGqlErrorResponse(fragment) }
        val logLevel = ExceptionLogLevel.ALL
        val responseMapper = { errorResponse: GqlErrorResponse? -> mapGqlErrorResponse(errorResponse) }
        // The IOException catch must stay above the Exception catch. IOException is an Exception,
        // so reordering would report network failures as Unknown instead of IOError.
        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The payload and the error fragment are looked up by type on the first property of the data
                val dataProperty = data::class.declaredMemberProperties.first()
                // When no holder is found, both payload and fragment stay null.
                val payloadHolder = getPropertyValueByType(data, dataProperty.returnType.classifier)
                val payload = payloadHolder?.let { holder ->
                    holder::class.memberProperties
                        .firstOrNull {
                            // The match is on the exact classifier, so a subclass of the payload
                            // type would not match. When several properties match, the first one
                            // wins.
                            it.returnType.classifier == AccountFaqContentQuery.OnAccountsGetFaqContentV1Payload::class
                        }
                        ?.let {
                            (it as KProperty1<Any, *>).get(holder) as? AccountFaqContentQuery.OnAccountsGetFaqContentV1Payload
                        }
                }
                // The error fragment is read from the same holder as the payload, so a response
                // may carry both. Both go to defaultIsGqlRequestSuccess to decide the outcome.
                val fragment = payloadHolder?.let { holder ->
                    holder::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(holder) as? DataErrorV1PayloadFragment }
                }
                // Without an error fragment the error response is null, and that null is what the
                // success check and responseMapper receive.
                val errorResponse = fragment?.let { errorMapper(it) }
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // Success can wrap null when the check accepts a missing payload.
                    Resource2.Success(payload?.let { mapper(it) })
                } else {
                    responseMapper(errorResponse)
                }
            } else {
                // Without data, a transport or parsing exception is mapped first. Only when there
                // is none are the GraphQL errors used.
                val exception = response.exception
                if (exception != null) {
                    // With logLevel set to ALL the exception is logged before it is mapped.
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    mapApolloException(exception)
                } else {
                    // Only the first GraphQL error's message is shown. A fixed text covers a null
                    // or empty error list.
                    val message = response.errors?.firstOrNull()?.message
                        ?: "Exception occurred when executing request"
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(message)
                    )
                }
            }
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

    /**
     * The unchecked cast turns a member property into KProperty1<Any, *> so it can be read from
     * the holder instance.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getProfilePhoneNumberBankAccountCountries(): Resource2<Any?> {
        // The device id is read from the app settings on every call and sent as the query input.
        val deviceId = appSettingRepository.getAppSetting().getDeviceIdHexString()
        val countriesInput = AccountsGetPhoneNumberProfileBankAccountCountriesV1Input(deviceId)
        val call = apolloClient.query(AccountsGetPhoneNumberProfileBankAccountCountriesQuery(countriesInput))
        val mapper = { payload: AccountsGetPhoneNumberProfileBankAccountCountriesQuery.OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload ->
            toBankAccountCountries(payload)
        }
        val errorMapper = { fragment: DataErrorV1PayloadFragment -> toGqlErrorResponse(fragment) }
        val logLevel = ExceptionLogLevel.ALL
        val responseMapper = { errorResponse: GqlErrorResponse? -> mapGqlErrorResponse(errorResponse) }
        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The payload and the error fragment are looked up by type on the first property of the data
                val dataProperty = data::class.declaredMemberProperties.first()
                val payloadHolder = getPropertyValueByType(data, dataProperty.returnType.classifier)
                val payload = payloadHolder?.let { holder ->
                    holder::class.memberProperties
                        .firstOrNull {
                            // The match is on the exact classifier, and the first matching
                            // property on the holder is used.
                            it.returnType.classifier ==
                                AccountsGetPhoneNumberProfileBankAccountCountriesQuery.OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload::class
                        }
                        ?.let {
                            (it as KProperty1<Any, *>).get(holder) as?
                                AccountsGetPhoneNumberProfileBankAccountCountriesQuery.OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload
                        }
                }
                // Error fragment and payload are read from the same holder. Either, both or
                // neither may be present.
                val fragment = payloadHolder?.let { holder ->
                    holder::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(holder) as? DataErrorV1PayloadFragment }
                }
                val errorResponse = fragment?.let { errorMapper(it) }
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // The mapped countries are returned as Any?, and null is possible when the
                    // payload is absent but the check passes.
                    Resource2.Success(payload?.let { mapper(it) })
                } else {
                    responseMapper(errorResponse)
                }
            } else {
                val exception = response.exception
                // Without data, a transport or parsing exception is mapped first, then the first
                // GraphQL error message.
                if (exception != null) {
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    mapApolloException(exception)
                } else {
                    val message = response.errors?.firstOrNull()?.message
                        ?: "Exception occurred when executing request"
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(message)
                    )
                }
            }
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
