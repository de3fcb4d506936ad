package cz.fenvinia.profile_data.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.UiText.DynamicString
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getFieldOfType
import cz.fenvinia.graphql.getPropertyValueByClassifier
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.getValueByClassifier
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import cz.fenvinia.graphql.gwd.type.AccountsCancelDeleteAccountV1Input
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileBankAccountCountriesV1Input
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsV1Input
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileV1Input
import cz.fenvinia.graphql.gwd.type.AccountsGetPlannedDeleteAccountV1Input
import cz.fenvinia.graphql.gwd.type.AccountsRequestDeleteAccountV1Input
import cz.fenvinia.graphql.gwd.type.AccountsUpdateConsentsConsentV1Input
import cz.fenvinia.graphql.gwd.type.AccountsUpdateConsentsV1Input
import cz.fenvinia.graphql.gwd.type.ContactFormMenuItemV1Input
import cz.fenvinia.graphql.handleApolloException
import cz.fenvinia.graphql.isGqlRequestSuccess
import cz.fenvinia.graphql.isSuccessfulResponse
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.graphql.mapGqlErrorResponse
import cz.fenvinia.profile_data.AccountFaqContentQuery
import cz.fenvinia.profile_data.AccountsAddPhoneNumberProfileBankAccountMutation
import cz.fenvinia.profile_data.AccountsCancelDeleteAccountMutation
import cz.fenvinia.profile_data.AccountsDeletePhoneNumberProfileBankAccountMutation
import cz.fenvinia.profile_data.AccountsGetPhoneNumberFavoritePlacesProfileQuery
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileBankAccountCountriesQuery
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileCountryConsentsQuery
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileDocumentsQuery
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileQuery
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload
import cz.fenvinia.profile_data.AccountsGetPlannedDeleteAccountQuery
import cz.fenvinia.profile_data.AccountsRequestDeleteAccountMutation
import cz.fenvinia.profile_data.AccountsSetDefaultPhoneNumberProfileBankMutation
import cz.fenvinia.profile_data.AccountsSetDefaultPhoneNumberProfileBankMutation.OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileAddressMutation
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileCountryConsentsMutation
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileCountryMutation
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileFavouritePointsMutation
import cz.fenvinia.profile_data.ContactFormMenuItemQuery
import cz.fenvinia.profile_data.GetAccountsConsentsQuery
import cz.fenvinia.profile_data.GetContactFormMenuAttachmentConfigurationQuery
import cz.fenvinia.profile_data.GetContactFromPacketExtensionMutation
import cz.fenvinia.profile_data.SendContactFormPacketQuestionMutation
import cz.fenvinia.profile_data.SendContactFromQuestionMutation
import cz.fenvinia.profile_data.UpdateAccountsConsentsMutation
import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.profile_data.mapper.contactFormMenuPayloadMapper
import cz.fenvinia.profile_data.mapper.dataErrorFragmentMapper
import cz.fenvinia.profile_data.mapper.toAddInput
import cz.fenvinia.profile_data.mapper.toBankAccountCountries
import cz.fenvinia.profile_data.mapper.toCommonQuestionModel
import cz.fenvinia.profile_data.mapper.toContactFormMenuItems
import cz.fenvinia.profile_data.mapper.toCountryConsentModel
import cz.fenvinia.profile_data.mapper.toDeleteInput
import cz.fenvinia.profile_data.mapper.toFaqContentInput
import cz.fenvinia.profile_data.mapper.toFavouritePointsUpdateInput
import cz.fenvinia.profile_data.mapper.toGetConsentsInput
import cz.fenvinia.profile_data.mapper.toPacketExtensionInput
import cz.fenvinia.profile_data.mapper.toPacketQuestionInput
import cz.fenvinia.profile_data.mapper.toProfileDocumentsFromQuery
import cz.fenvinia.profile_data.mapper.toQuestionInput
import cz.fenvinia.profile_data.mapper.toSetDefaultInput
import cz.fenvinia.profile_data.mapper.toUpdateAddressResponse
import cz.fenvinia.profile_data.mapper.toUpdateAddressV1Input
import cz.fenvinia.profile_data.mapper.toUpdateConsentsInput
import cz.fenvinia.profile_data.mapper.toUpdateCountryResponse
import cz.fenvinia.profile_data.mapper.toUpdateCountryV1Input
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
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountInput
import cz.fenvinia.profile_domain.model.bank.ProfileAccountsPhoneNumberBankAccountCountriesModel
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountModel
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionModel
import cz.fenvinia.profile_domain.model.consents.ProfileGetCountryConsentModel
import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAttachmentConfigurationModel
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesResponse
import cz.fenvinia.profile_domain.model.notification.AccountsConsents
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_domain.model.user.ProfilePlannedDeleteAccountResponse
import cz.fenvinia.profile_domain.model.user.ProfileRequestDeleteAccountResponse
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressResponse
import cz.fenvinia.profile_domain.model.common_question.CommonQuestionModel
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionRequest
import cz.fenvinia.profile_domain.model.consents.ProfileCountryConsentsModel
import cz.fenvinia.profile_domain.model.consents.ProfileGetCountryConsentsInput
import cz.fenvinia.profile_domain.model.consents.ProfileUpdateConsentData
import cz.fenvinia.profile_domain.model.consents.ProfileUpdateCountryConsentInput
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput
import cz.fenvinia.profile_domain.model.contactform.ProfileContactFormOptions
import cz.fenvinia.profile_domain.model.documents.ProfileDocuments
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesRequest
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePointsUpdateRequest
import cz.fenvinia.profile_domain.model.notification.UpdateAccountConsentRequest
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryResponse
import java.io.IOException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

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
    ): Resource2<Boolean, ErrorStatus> {
        val mutationInput = input.toSetDefaultInput()
        val call = apolloClient.mutation(AccountsSetDefaultPhoneNumberProfileBankMutation(input = mutationInput))
        // The mapper is the identity, so Success carries the payload object as returned by the
        // query.
        val mapper: (OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload) -> OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload? =
            { payload -> payload }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { fragment -> fragment.toGqlErrorResponseModel() }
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
    override suspend fun getBankAccountList(): Resource2<ProfileBankAccountModel, ErrorStatus> {
        // The device id from app settings is read on every call and is the only query input.
        val deviceTokenHex = appSettingRepository.getAppSetting().deviceIdHexString
        val input = AccountsGetPhoneNumberProfileV1Input(deviceTokenHex)
        val call = apolloClient.query(AccountsGetPhoneNumberProfileQuery(input = input))
        val mapper: (OnAccountsGetPhoneNumberProfileV1Payload) -> OnAccountsGetPhoneNumberProfileV1Payload? =
            { payload -> payload }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { fragment -> fragment.toGqlErrorResponseModel() }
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


    //region #### Favorite place ####

    override suspend fun updateUserFavoritePlaces(
        input: ProfileFavoritePointsUpdateRequest
    ): Resource2<Boolean, ErrorStatus> {
        // Building the call does not send it. Execution happens inside the try below, so transport
        // failures become Failure results.
        val call = apolloClient.mutation(
            AccountsUpdatePhoneNumberProfileFavouritePointsMutation(
                input = input.toFavouritePointsUpdateInput()
            )
        )
        val exceptionLogLevel = ExceptionLogLevel.ALL

        return try {
            val response = call.execute()

            // A null data object falls through to the run block. That block covers a transport
            // exception or GraphQL errors returned without data.
            response.data?.let { data ->
                // The mutation result is held by the first property of the response data
                val rootValue = data.getPropertyValueByClassifier(data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier)
                // The root value is searched for both the success payload and the error fragment.
                // Whichever type is absent resolves to null.
                val accountsUpdateProfileFavouritePointsPayload =
                    rootValue?.getPropertyValueByType<AccountsUpdatePhoneNumberProfileFavouritePointsMutation.OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload>()
                val errors =
                    rootValue?.getPropertyValueByType<DataErrorV1PayloadFragment>()?.toGqlErrorResponseModel()

                if (isGqlRequestSuccess(errors, accountsUpdateProfileFavouritePointsPayload)) {
                    // The success value is null when the payload is null, because of the safe
                    // call.
                    Resource2.Success(accountsUpdateProfileFavouritePointsPayload?.toSuccessModel())
                } else errors.toFailure()
            } ?: run {
                val exception = response.exception
                if (exception != null) {
                    if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    mapApolloException(exception)
                } else {
                    // With neither data nor an exception, the response error message is used, or a
                    // fixed text if there is none.
                    val message = response.errors?.firstOrNull()?.message
                        ?: "Exception occurred when executing request"
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(message)
                    )
                }
            }
        } catch (e: IOException) {
            // IOException is caught before the general Exception so that I/O failures map to
            // IOError rather than Unknown.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // Any other exception becomes an Unknown failure, using its message or a fixed text.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    //endregion

    //region #### Bank account ####

    override suspend fun deleteProfilePhoneNumberBankAccount(
        input: ProfileBankAccountInput
    ): Resource2<Boolean, ErrorStatus> {
        val call = apolloClient.mutation(
            AccountsDeletePhoneNumberProfileBankAccountMutation(
                input = input.toDeleteInput()
            )
        )
        val exceptionLogLevel = ExceptionLogLevel.ALL

        return try {
            val response = call.execute()

            // Same result handling as the favourite-points update, applied to the bank-account
            // delete payload.
            response.data?.let { data ->
                // The mutation result is held by the first property of the response data
                val rootValue = data.getPropertyValueByClassifier(data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier)
                val accountsUpdateProfileBankAccountPayload =
                    rootValue?.getPropertyValueByType<AccountsDeletePhoneNumberProfileBankAccountMutation.OnAccountsDeletePhoneNumberProfileBankAccountV1Payload>()
                val errors =
                    rootValue?.getPropertyValueByType<DataErrorV1PayloadFragment>()?.toGqlErrorResponseModel()

                if (isGqlRequestSuccess(errors, accountsUpdateProfileBankAccountPayload)) {
                    Resource2.Success(accountsUpdateProfileBankAccountPayload?.toSuccessModel())
                } else errors.toFailure()
            } ?: run {
                val exception = response.exception
                if (exception != null) {
                    if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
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

    //endregion

    // Returns the value of the first property of this object whose type is T, or null
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> Any.getPropertyValueByType(): T? {
        // Matching is on the exact classifier, so a property typed as a subtype or supertype of T
        // is skipped. Nullability is ignored.
        val property = this::class.memberProperties.firstOrNull { it.returnType.classifier == T::class }
            ?: return null
        // The unchecked cast lets get be called on an Any receiver. The safe cast gives null
        // instead of throwing when the value is null or not a T.
        return (property as KProperty1<Any, *>).get(this) as? T
    }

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
    override suspend fun getPhoneNumberProfile(): Resource2<ProfilePhoneNumberModel, ErrorStatus> {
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
        val errorMapper = { errorFragment: DataErrorV1PayloadFragment -> errorFragment.toGqlErrorResponseModel() }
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
    override suspend fun getUserAccountConsent(): Resource2<AccountsConsents, ErrorStatus> {
        val call = apolloClient.query(
            GetAccountsConsentsQuery()
        )
        val mapper = { payload: DataAccountsConsentsV1Payload -> payload }
        val errorMapper = { errorFragment: DataErrorV1PayloadFragment -> errorFragment.toGqlErrorResponseModel() }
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


    /**
     * The unchecked casts widen each found KProperty1<out Any, *> to KProperty1<Any, *> so
     * get(value) can be called on the root value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun updatePhoneNumberProfileCountry(input: ProfileUserUpdateCountryInput): Resource2<ProfileUserUpdateCountryResponse, ErrorStatus> {
        // The app setting supplies deviceIdHexString, which is sent as contactIdHash in the
        // mutation input.
        val appSetting = appSettingRepository.getAppSetting()
        val call = apolloClient.mutation(
            AccountsUpdatePhoneNumberProfileCountryMutation(
                input = input.toUpdateCountryV1Input(
                    contactIdHash = appSetting.deviceIdHexString,
                )
            )
        )
        return try {
            val response = call.execute()

            // Data comes first: only when it is null does the exception, then the first GraphQL
            // error message, then the generic text decide the failure.
            response.data?.let { data ->
                // The value of the operation's root field holds the typed payload and the error fragment
                val rootValue = getPropertyValueByType(
                    data,
                    data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier
                )
                // Found by the type of a member property of the root value, not by name. With no
                // property of this type, or a null value, payload stays null.
                val payload = rootValue?.let { value ->
                    (value::class.memberProperties.firstOrNull {
                        it.returnType.classifier == AccountsUpdatePhoneNumberProfileCountryMutation.OnAccountsUpdatePhoneNumberProfileCountryV1Payload::class
                    } as KProperty1<Any, *>?)?.get(value) as? AccountsUpdatePhoneNumberProfileCountryMutation.OnAccountsUpdatePhoneNumberProfileCountryV1Payload
                }
                // Null when the root value has no DataErrorV1PayloadFragment member, so
                // gqlResponse below is null too.
                val errorFragment = rootValue?.let { value ->
                    (value::class.memberProperties.firstOrNull {
                        it.returnType.classifier == DataErrorV1PayloadFragment::class
                    } as KProperty1<Any, *>?)?.get(value) as? DataErrorV1PayloadFragment
                }
                val gqlResponse = errorFragment?.let { GqlErrorResponse(it.errors) }

                // A non-Success verdict always becomes an Unknown failure with a fixed message.
                // The errors held in gqlResponse are not passed on.
                if (gqlResponse.isGqlRequestSuccess(payload)) {
                    Resource2.Success(
                        data = payload?.toUpdateCountryResponse()
                    )
                } else {
                    Resource2.Failure(
                        error = ErrorStatus.General(GeneralErrorType.Unknown),
                        causeMessage = UiText.DynamicString(text = "Exception occurred when executing request"
                        )
                    )
                }
            } ?: response.exception?.let { exception ->
                Timber.e(exception)
                // Reached only when data is null. Apollo reports transport failures in
                // response.exception rather than throwing them from execute.
                mapApolloException(exception)
            } ?: Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(text = response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
                )
            )
        } catch (ioException: IOException) {
            // This catch sits before the Exception catch so I/O failures keep the IOError status.
            // If the two were swapped, they would be reported as Unknown.
            Timber.e(ioException)
            Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(text = ioException.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (exception: Exception) {
            // This also catches the NullPointerException from !! when the data class declares no
            // member property, turning it into an Unknown failure.
            Timber.e(exception)
            Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(text = exception.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }

    /**
     * This follows the same reflective lookup and failure chain as
     * updatePhoneNumberProfileCountry, but uses the consents query payload and needs no app
     * setting.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getCountryConsents(input: ProfileGetCountryConsentsInput): Resource2<ProfileGetCountryConsentModel, ErrorStatus> {
        val call = apolloClient.query(
            AccountsGetPhoneNumberProfileCountryConsentsQuery(
                input = input.toGetConsentsInput()
            )
        )
        return try {
            val response = call.execute()

            // Data comes first: only when it is null does the exception, then the first GraphQL
            // error message, then the generic text decide the failure.
            response.data?.let { data ->
                // The value of the operation's root field holds the typed payload and the error fragment
                val rootValue = getPropertyValueByType(
                    data,
                    data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier
                )
                // Found by the type of a member property of the root value. If no property has the
                // consents payload type, payload is null.
                val payload = rootValue?.let { value ->
                    (value::class.memberProperties.firstOrNull {
                        it.returnType.classifier == AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload::class
                    } as KProperty1<Any, *>?)?.get(value) as? AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload
                }
                val errorFragment = rootValue?.let { value ->
                    (value::class.memberProperties.firstOrNull {
                        it.returnType.classifier == DataErrorV1PayloadFragment::class
                    } as KProperty1<Any, *>?)?.get(value) as? DataErrorV1PayloadFragment
                }
                val gqlResponse = errorFragment?.let { GqlErrorResponse(it.errors) }
                // A non-Success verdict always becomes an Unknown failure with a fixed message.
                // The errors held in gqlResponse are not passed on.
                if (gqlResponse.isGqlRequestSuccess(payload)) {
                    Resource2.Success(
                        data = payload?.toCountryConsentModel()
                    )
                } else {
                    Resource2.Failure(
                        error = ErrorStatus.General(GeneralErrorType.Unknown),
                        causeMessage = UiText.DynamicString(text = "Exception occurred when executing request"
                        )
                    )
                }
            } ?: response.exception?.let { exception ->
                Timber.e(exception)
                // Reached only when data is null. Apollo reports transport failures in
                // response.exception rather than throwing them from execute.
                mapApolloException(exception)
            } ?: Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(text = response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
                )
            )
        } catch (ioException: IOException) {
            // This catch sits before the Exception catch so I/O failures keep the IOError status
            // rather than being reported as Unknown.
            Timber.e(ioException)
            Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(text = ioException.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(text = exception.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }



    /**
     * The unchecked casts turn reflected properties into KProperty1<Any, *> so they can be read
     * from any payload instance.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getUserFavoritePlaces(input: ProfileFavoritePlacesRequest): Resource2<ProfileFavoritePlacesResponse, ErrorStatus> {
        val variables = AccountsGetPhoneNumberProfileV1Input(
            getPhoneNumber = input.phoneNumber
        )

        val call = apolloClient.query(
            AccountsGetPhoneNumberFavoritePlacesProfileQuery(
                input = variables
            )
        )
        val successMapper = { payload: AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload ->
            GetUserFavoritePlacesSuccessMapper(payload)
        }
        val responseMapper = { fragment: DataErrorV1PayloadFragment ->
            GetUserFavoritePlacesResponseMapper(fragment)
        }
        val level = ExceptionLogLevel.ALL
        val errorResponseMapper = GetUserFavoritePlacesErrorMapper()
        val errorMessage = "Exception occurred when executing request"

        try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // This assumes the response data holds its result in its first member property. If
                // there is none, the `!!` below throws and the generic catch turns it into an
                // Unknown failure.
                val payloadProperty = data::class.memberProperties.firstOrNull()
                val payloadData = getPropertyValueByType(data, payloadProperty!!.returnType.classifier)
                // The payload and the error fragment are found by the type of the property holding them
                val onPayload = payloadData?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) as? AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload }
                }
                // Both the payload and the error fragment may be null here. Either result, or
                // both, is passed to defaultIsGqlRequestSuccess to decide the outcome.
                val dataErrorV1Response = payloadData?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) as? DataErrorV1PayloadFragment }
                }
                val requestError: GqlErrorResponse? = dataErrorV1Response?.let { responseMapper(it) }
                if (defaultIsGqlRequestSuccess(requestError, onPayload)) {
                    // A successful check with no payload still yields Success, carrying null data.
                    return Resource2.Success(data = onPayload?.let { successMapper(it) })
                } else {
                    return errorResponseMapper(requestError)
                }
            } else {
                // When there is no data, an Apollo exception takes precedence over GraphQL errors.
                // The `return` inside the inline `let` exits the whole function. Because level is
                // ALL, the EXCEPT_APOLLO check always passes here.
                response.exception?.let { error: ApolloException ->
                    if (level != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(error)
                    }
                    return mapApolloException(error)
                }

                // This is reached with no data and no exception. It uses the first GraphQL error
                // message if present, otherwise a fixed text.
                return Resource2.Failure(
                    error = ErrorStatus.General(type = GeneralErrorType.Unknown),
                    causeMessage = UiText.DynamicString(response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request")
                )
            }
        } catch (ex: IOException) {
            Timber.e(ex)
            // This catch comes before the broader Exception catch, so network failures are
            // reported as IOError rather than Unknown.
            return Resource2.Failure(
                error = ErrorStatus.General(type = GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(ex.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (ex: Exception) {
            Timber.e(ex)
            // Every other exception lands here, including the `!!` failure above. It falls back to
            // errorMessage when the exception has no message.
            return Resource2.Failure(
                error = ErrorStatus.General(type = GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(ex.localizedMessage ?: errorMessage)
            )
        }
    }

    /**
     * Same response handling as getUserFavoritePlaces, but it resolves the delete-account payload
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun deleteAccount(): Resource2<ProfileRequestDeleteAccountResponse, ErrorStatus> {
        // The request carries the device ID stored in the app settings, as a hex string.
        val variables = AccountsRequestDeleteAccountV1Input(
            deviceId = appSettingRepository.getAppSetting().deviceIdHexString,
        )

        val call = apolloClient.mutation(
            AccountsRequestDeleteAccountMutation(
                input = variables
            )
        )
        val successMapper = { payload: AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload ->
            DeleteAccountSuccessMapper(payload)
        }
        val responseMapper = { fragment: DataErrorV1PayloadFragment ->
            DeleteAccountResponseMapper(fragment)
        }
        val level = ExceptionLogLevel.ALL
        val errorResponseMapper = DeleteAccountErrorMapper()
        val errorMessage = "Exception occurred when executing request"

        try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // As above, the first member property of the data is taken as the payload holder.
                // If there is none, the request ends in an Unknown failure.
                val payloadProperty = data::class.memberProperties.firstOrNull()
                val payloadData = getPropertyValueByType(data, payloadProperty!!.returnType.classifier)
                // The payload and the error fragment are found by the type of the property holding them
                val onPayload = payloadData?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) as? AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload }
                }
                val dataErrorV1Response = payloadData?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) as? DataErrorV1PayloadFragment }
                }
                val requestError: GqlErrorResponse? = dataErrorV1Response?.let { responseMapper(it) }
                if (defaultIsGqlRequestSuccess(requestError, onPayload)) {
                    // Success may carry null data when the check passes without a payload.
                    return Resource2.Success(data = onPayload?.let { successMapper(it) })
                } else {
                    return errorResponseMapper(requestError)
                }
            } else {
                // An Apollo exception is mapped before any GraphQL error message is considered.
                response.exception?.let { error: ApolloException ->
                    if (level != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(error)
                    }
                    return mapApolloException(error)
                }

                return Resource2.Failure(
                    error = ErrorStatus.General(type = GeneralErrorType.Unknown),
                    causeMessage = UiText.DynamicString(response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request")
                )
            }
        } catch (ex: IOException) {
            Timber.e(ex)
            return Resource2.Failure(
                error = ErrorStatus.General(type = GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(ex.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (ex: Exception) {
            Timber.e(ex)
            return Resource2.Failure(
                error = ErrorStatus.General(type = GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(ex.localizedMessage ?: errorMessage)
            )
        }
    }


    /**
     * Each reflected property is cast to KProperty1<Any, *> so it can be read from an operation
     * whose type is known only at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getUserContactFormMenuItems(): Resource2<ContactFormMenuItemModel, ErrorStatus> {
        // Optional.absent() leaves the field out of the request, which differs from sending an
        // explicit null.
        val input = ContactFormMenuItemV1Input(
            context = Optional.absent()
        )
        val call = apolloClient.query(ContactFormMenuItemQuery(input))
        val mapper: (ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload) -> Any? = { it.toContactFormMenuItems() }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { GqlErrorResponse(errors = it.errors) }
        val onFailure: (GqlErrorResponse?) -> Resource2<Any?> = {
            Resource2.Failure(
                error = ErrorStatus.General(
                    type = GeneralErrorType.Unknown
                ),
                causeMessage = UiText.DynamicString("Exception occurred when executing request")
            )
        }
        return try {
            val response = call.execute()

            // If data is null, the chain falls through to the transport exception, and if that is
            // null too, to the first GraphQL error message. The block always yields a Resource2,
            // so the fallbacks run only when data is absent.
            response.data?.run {
                // The operation's payload is the value of the first property of the data
                val operation = getPropertyValueByType(
                    this,
                    this::class.memberProperties.firstOrNull()!!.returnType.classifier
                )

                // This reads the same operation object as the error lookup below. Both lookups can
                // find a value, and the success check decides between them.
                val payload = operation?.let { operationValue ->
                    operationValue::class.memberProperties
                        .firstOrNull {
                            // The payload is picked by its declared type, not by name. If no
                            // property has this type, `as?` leaves it null.
                            it.returnType.classifier == ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload::class
                        }
                        ?.let { (it as KProperty1<Any, *>).get(operationValue) }
                        as? ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload
                }

                val errorPayload = operation?.let { operationValue ->
                    operationValue::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(operationValue) }
                        as? DataErrorV1PayloadFragment
                }

                val errorResponse = errorPayload?.let(errorMapper)
                // A Success can wrap null when no payload property matched and the check still
                // passes.
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    Resource2.Success(payload?.let(mapper))
                } else {
                    // The error response is passed in but not read, so every failure here gets the
                    // same Unknown status and fixed message.
                    onFailure(errorResponse)
                }
            }
                ?: response.exception?.apply {
                    if (ExceptionLogLevel.ALL != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(this)
                    }
                }?.run {
                    mapApolloException(this)
                }
                ?: Resource2.Failure(
                    error = ErrorStatus.General(
                        type = GeneralErrorType.Unknown
                    ),
                    causeMessage = UiText.DynamicString(
                        response.errors?.firstOrNull()?.message
                            ?: "Exception occurred when executing request"
                    )
                )
        } catch (
            ioException: IOException
        ) {
            Timber.e(ioException)
            Resource2.Failure(
                error = ErrorStatus.General(
                    type = GeneralErrorType.IOError
                ),
                causeMessage = UiText.DynamicString(
                    ioException.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (
            exception: Exception
        ) {
            Timber.e(exception)
            Resource2.Failure(
                error = ErrorStatus.General(
                    type = GeneralErrorType.Unknown
                ),
                causeMessage = UiText.DynamicString(
                    exception.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun updatePhoneNumberProfileAddress(
        input: ProfileUserUpdateAddressInput
    ): Resource2<ProfileUserUpdateAddressResponse, ErrorStatus> {
        // The device id is read on every call and goes into the mutation input.
        val deviceIdHexString = appSettingRepository.getAppSetting().deviceIdHexString
        val mutationInput = input.toUpdateAddressV1Input(deviceIdHexString)
        val call = apolloClient.mutation(AccountsUpdatePhoneNumberProfileAddressMutation(mutationInput))
        val mapper: (AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload) -> Any? =
            { it.toUpdateAddressResponse() }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { GqlErrorResponse(errors = it.errors) }
        val onFailure: (GqlErrorResponse?) -> Resource2<Any?> = {
            Resource2.Failure(
                error = ErrorStatus.General(
                    type = GeneralErrorType.Unknown
                ),
                causeMessage = UiText.DynamicString("Exception occurred when executing request")
            )
        }
        return try {
            val response = call.execute()

            response.data?.run {
                // The operation's payload is the value of the first property of the data
                val operation = getPropertyValueByType(
                    this,
                    this::class.memberProperties.firstOrNull()!!.returnType.classifier
                )

                // This follows the same reflective lookup as the contact-form query, only with
                // this mutation's payload type.
                val payload = operation?.let { operationValue ->
                    operationValue::class.memberProperties
                        .firstOrNull {
                            // Only the first property declared with this payload type is read. A
                            // second property of the same type would be ignored.
                            it.returnType.classifier ==
                                AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload::class
                        }
                        ?.let { (it as KProperty1<Any, *>).get(operationValue) }
                        as? AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload
                }

                val errorPayload = operation?.let { operationValue ->
                    operationValue::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(operationValue) }
                        as? DataErrorV1PayloadFragment
                }

                // A null errorResponse means no error fragment was found on the operation.
                val errorResponse = errorPayload?.let(errorMapper)
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    Resource2.Success(payload?.let(mapper))
                } else {
                    // The error details are dropped here as well, and the failure is always
                    // Unknown with the fixed message.
                    onFailure(errorResponse)
                }
            }
                ?: response.exception?.apply {
                    if (ExceptionLogLevel.ALL != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(this)
                    }
                }?.run {
                    mapApolloException(this)
                }
                ?: Resource2.Failure(
                    error = ErrorStatus.General(
                        type = GeneralErrorType.Unknown
                    ),
                    causeMessage = UiText.DynamicString(
                        response.errors?.firstOrNull()?.message
                            ?: "Exception occurred when executing request"
                    )
                )
        } catch (
            ioException: IOException
        ) {
            // Logged before mapping so the exception is kept even though only its message reaches
            // the result.
            Timber.e(ioException)
            Resource2.Failure(
                error = ErrorStatus.General(
                    type = GeneralErrorType.IOError
                ),
                causeMessage = UiText.DynamicString(
                    ioException.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (
            exception: Exception
        ) {
            Timber.e(exception)
            Resource2.Failure(
                error = ErrorStatus.General(
                    type = GeneralErrorType.Unknown
                ),
                causeMessage = UiText.DynamicString(
                    exception.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }



    override suspend fun sendContactFormPacketExtension(
        syralinExtension: ContactFormRequestInput.ProfileContactFormSyralinExtensionRequest
    ): Resource2<Boolean, ErrorStatus> {
        val mutationInput = syralinExtension.toPacketExtensionInput()
        val call = apolloClient.mutation(GetContactFromPacketExtensionMutation(mutationInput))
        val mapper: (GetContactFromPacketExtensionMutation.OnContactFormPacketExtensionV1Payload) -> Unit = { }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { it.toGqlErrorResponseModel() }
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

    override suspend fun getPlannedDeleteAccount(): Resource2<ProfilePlannedDeleteAccountResponse, ErrorStatus> {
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
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse = { it.toGqlErrorResponseModel() }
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


    /**
     * Sends all consent changes in one mutation and returns the outcome as a Resource2. Exceptions
     * thrown during execution come back as Failure values.
     */
    override suspend fun updateAccountConsent(
        input: UpdateAccountConsentRequest,
    ): Resource2<AccountsConsents, ErrorStatus> {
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
    override suspend fun cancelDeleteAccount(): Resource2<ProfilePhoneNumberModel, ErrorStatus> {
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


    /**
     * The unchecked casts below are needed because a reflected property is read with get() on a
     * value typed only as Any.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getContactFormAttachmentConfiguration(): Resource2<ProfileContactFormAttachmentConfigurationModel, ErrorStatus> {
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
    override suspend fun updateCountryConsents(input: ProfileUpdateCountryConsentInput): Resource2<Boolean, ErrorStatus> {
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


    /**
     * The cast to KProperty1<Any, *> is needed to read a property found by reflection from an
     * instance whose type is only known as Any.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun sendContactFormQuestion(input: ContactFormRequestInput.ContactFormPacketExtensionRequest): Resource2<Boolean, ErrorStatus> {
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
    ): Resource2<ProfileDocuments, ErrorStatus> {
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


    /**
     * The unchecked cast turns a member property into KProperty1<Any, *> so it can be read from
     * the holder instance.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getCommonQuestion(input: ProfileCommonQuestionRequest): Resource2<ProfileCommonQuestionModel, ErrorStatus> {
        // The domain request is converted to the GraphQL input before the query is built.
        val faqContentInput = toFaqContentInput(input)
        val call = apolloClient.query(AccountFaqContentQuery(faqContentInput))
        val mapper = { payload: AccountFaqContentQuery.OnAccountsGetFaqContentV1Payload ->
            toCommonQuestionModel(payload)
        }
        val errorMapper = { fragment: DataErrorV1PayloadFragment -> fragment.toGqlErrorResponseModel() }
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
    override suspend fun getProfilePhoneNumberBankAccountCountries(): Resource2<ProfileAccountsPhoneNumberBankAccountCountriesModel, ErrorStatus> {
        // The device id is read from the app settings on every call and sent as the query input.
        val deviceId = appSettingRepository.getAppSetting().getDeviceIdHexString()
        val countriesInput = AccountsGetPhoneNumberProfileBankAccountCountriesV1Input(deviceId)
        val call = apolloClient.query(AccountsGetPhoneNumberProfileBankAccountCountriesQuery(countriesInput))
        val mapper = { payload: AccountsGetPhoneNumberProfileBankAccountCountriesQuery.OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload ->
            toBankAccountCountries(payload)
        }
        val errorMapper = { fragment: DataErrorV1PayloadFragment -> fragment.toGqlErrorResponseModel() }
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


    /**
     * The suppression covers the unchecked cast to KProperty1<Any, *>, which lets a property found
     * by reflection be read from the result object.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun addPhoneNumberProfileBankAccount(input: ProfileBankAccountInput): Resource2<ProfileBankAccountModel, ErrorStatus> {
        val mutationInput = input.toAddInput()
        val call = apolloClient.mutation(AccountsAddPhoneNumberProfileBankAccountMutation(mutationInput))
        val responseMapper: (AccountsAddPhoneNumberProfileBankAccountMutation.OnAccountsAddPhoneNumberProfileBankAccountV1Payload) -> Any? =
            { payload -> payload }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse? =
            { fragment -> fragment.toGqlErrorResponseModel() }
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
    override suspend fun sendContactFormPacketQuestion(input: ContactFormRequestInput.ContactFormPacketQuestionInput): Resource2<Boolean, ErrorStatus> {
        val mutationInput = input.toPacketQuestionInput()
        val call = apolloClient.mutation(SendContactFormPacketQuestionMutation(input = mutationInput))
        val responseMapper: (SendContactFormPacketQuestionMutation.OnContactFormPacketQuestionV1Payload) -> Any? =
            { payload -> payload }
        val errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse? =
            { fragment -> fragment.toGqlErrorResponseModel() }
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
