package cz.fenvinia.profile_data.remote

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.getValueByClassifier
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsV1Input
import cz.fenvinia.graphql.handleApolloException
import cz.fenvinia.graphql.isSuccessfulResponse
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileDocumentsQuery
import cz.fenvinia.profile_data.SendContactFromQuestionMutation
import cz.fenvinia.profile_data.mapper.toProfileDocumentsFromQuery
import cz.fenvinia.profile_data.mapper.toQuestionInput
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput
import cz.fenvinia.profile_domain.model.documents.ProfileDocuments
import timber.log.Timber
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties

/**
 * Backs the profile data-source interfaces with one ApolloClient. Failures while executing a
 * request come back as Resource2.Failure rather than being thrown.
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
     * The cast to KProperty1<Any, *> is needed to read a property found by reflection from an
     * instance whose type is only known as Any.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun sendContactFormQuestion(input: ContactFormRequestInput.ContactFormPacketExtensionRequest): Resource2<Unit> {
        // The input mapping runs outside the try, so an exception thrown here reaches the caller
        // instead of becoming a Failure.
        val questionInput = input.toQuestionInput()
        val call = apolloClient.mutation(SendContactFromQuestionMutation(question = questionInput))
        val successMapper: (SendContactFromQuestionMutation.OnContactFormQuestionV1Payload) -> Unit = {}
        val fragmentMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse? = DataErrorV1PayloadFragment::toProfileFailureDto
        val logLevel = ExceptionLogLevel.ALL
        val errorMapper: (GqlErrorResponse?) -> Resource2<Unit> = {
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString("Exception occurred when executing request"),
            )
        }
        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The root result is picked by the type of the first property that reflection
                // lists on the operation's Data class, so Data must expose its root field first.
                val rootData = getValueByClassifier(data, data::class.memberProperties.first().returnType.classifier)
                // The payload and the error fragment are found among the result's properties by their type.
                val payload = rootData?.let { root ->
                    root::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == SendContactFromQuestionMutation.OnContactFormQuestionV1Payload::class }
                        ?.let { (it as KProperty1<Any, *>).get(root) as? SendContactFromQuestionMutation.OnContactFormQuestionV1Payload }
                }
                // If no property of the fragment type exists, this is null, and so is the error
                // response passed on.
                val fragment = rootData?.let { root ->
                    root::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(root) as? DataErrorV1PayloadFragment }
                }
                val errorResponse = fragment?.let(fragmentMapper)
                if (isSuccessfulResponse(errorResponse, payload)) {
                    // Success may carry null here, because a missing payload yields null instead
                    // of Unit.
                    Resource2.Success(payload?.let(successMapper))
                } else {
                    // Every non-successful result becomes the same Unknown failure with a fixed
                    // message, whatever the error response holds.
                    errorMapper(errorResponse)
                }
            } else {
                val exception = response.exception
                if (exception != null) {
                    // With logLevel set to ALL, this branch always logs before the exception is
                    // mapped.
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    handleApolloException(exception)
                } else {
                    // With no data and no exception, the first GraphQL error message is shown, or
                    // a fixed message if there is none.
                    val message = response.errors?.firstOrNull()?.message
                        ?: "Exception occurred when executing request"
                    Resource2.Failure(ErrorStatus.General(GeneralErrorType.Unknown), UiText.DynamicString(message))
                }
            }
        } catch (e: IOException) {
            // IOException is caught before the generic handler so that network failures map to
            // IOError instead of Unknown.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request"),
            )
        } catch (e: Exception) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request"),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getProfileDocuments(
        country: String,
        language: String,
    ): Resource2<ProfileDocuments> {
        // Settings are read before the try, so a failure here propagates to the caller. The device
        // id is sent with the request as a hex string.
        val appSetting = appSettingRepository.getAppSetting()
        val documentsObjectType = AccountsGetPhoneNumberProfileDocumentsV1Input(
            deviceId = appSetting.deviceIdHexString,
            countryCode = country,
            language = language,
        )
        val call = apolloClient.query(AccountsGetPhoneNumberProfileDocumentsQuery(input = documentsObjectType))
        val fragmentMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse? = DataErrorV1PayloadFragment::toProfileFailureDto
        val logLevel = ExceptionLogLevel.ALL
        val errorMapper: (GqlErrorResponse?) -> Resource2<ProfileDocuments> = {
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString("Exception occurred when executing request"),
            )
        }
        val result = try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // This uses the same type-based lookup as sendContactFormQuestion: the root is the
                // first reflected property, and the payload and fragment are matched by class.
                val rootData = getValueByClassifier(data, data::class.memberProperties.first().returnType.classifier)
                // The payload and the error fragment are found among the result's properties by their type.
                val payload = rootData?.let { root ->
                    root::class.declaredMemberProperties
                        .firstOrNull {
                            it.returnType.classifier ==
                                AccountsGetPhoneNumberProfileDocumentsQuery.OnAccountsGetPhoneNumberProfileDocumentsV1Payload::class
                        }
                        ?.let {
                            (it as KProperty1<Any, *>).get(root) as?
                                AccountsGetPhoneNumberProfileDocumentsQuery.OnAccountsGetPhoneNumberProfileDocumentsV1Payload
                        }
                }
                val fragment = rootData?.let { root ->
                    root::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(root) as? DataErrorV1PayloadFragment }
                }
                val errorResponse = fragment?.let(fragmentMapper)
                if (isSuccessfulResponse(errorResponse, payload)) {
                    // The requested country and language are passed to the mapper along with the
                    // payload. A missing payload gives a Success holding null.
                    Resource2.Success(
                        payload?.toProfileDocumentsFromQuery(
                            countryCode = country,
                            language = language,
                        )
                    )
                } else {
                    // Any error fragment is mapped and then discarded, so callers only see a
                    // generic Unknown failure.
                    errorMapper(errorResponse)
                }
            } else {
                val exception = response.exception
                if (exception != null) {
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    handleApolloException(exception)
                } else {
                    val message = response.errors?.firstOrNull()?.message
                        ?: "Exception occurred when executing request"
                    Resource2.Failure(ErrorStatus.General(GeneralErrorType.Unknown), UiText.DynamicString(message))
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request"),
            )
        } catch (e: Exception) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request"),
            )
        }
        return result
    }
}
