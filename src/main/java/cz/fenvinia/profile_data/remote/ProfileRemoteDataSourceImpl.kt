/*
 * Implements the remote side of the profile feature over GraphQL: each data-source method builds
 * an Apollo query or mutation from its input, often adding the device id hex string read from the
 * app settings, and hands the call to executeGql. executeGql runs the request and uses reflection
 * to find the single root field of the response data. From that field it pulls either the expected
 * payload type or a data error fragment, and it turns the outcome into a Resource2 Success or
 * Failure through the three mappers each caller passes. Transport errors, Apollo exceptions and
 * unexpected exceptions all end as Failure, while coroutine cancellation is rethrown. Apart from
 * the injected client and settings repository, no state is shared between calls.
 */
package cz.fenvinia.profile_data.remote

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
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
import cz.fenvinia.graphql.getPropertyValueByType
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
import cz.fenvinia.graphql.mapApolloException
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
import cz.fenvinia.profile_data.mapper.toAddInput
import cz.fenvinia.profile_data.mapper.toCommonQuestionModel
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
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionRequest
import cz.fenvinia.profile_domain.model.consents.ProfileGetCountryConsentsInput
import cz.fenvinia.profile_domain.model.consents.ProfileUpdateCountryConsentInput
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput
import cz.fenvinia.profile_domain.model.documents.ProfileDocuments
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesRequest
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePointsUpdateRequest
import cz.fenvinia.profile_domain.model.notification.UpdateAccountConsentRequest
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * One object serves all eight profile data-source interfaces, so every method shares the same
 * ApolloClient and settings repository. Methods that need the device id read it from the
 * repository on each call and do not cache it, so a changed setting is picked up by the next
 * request.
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
     * IOException and other Exceptions (not cancellation) become Failure instead of propagating.
     */
    override suspend fun setProfileDefaultPhoneNumberBankAccount(
        input: ProfileBankAccountInput,
    ): Resource2<Boolean, ErrorStatus> {
        // The domain input is converted before the call is built; any exception thrown by this
        // conversion happens outside executeGql's try block and propagates to the caller instead
        // of becoming a Failure.
        val mutationInput = input.toSetDefaultInput()
        val call = apolloClient.mutation(AccountsSetDefaultPhoneNumberProfileBankMutation(input = mutationInput))
        return call.executeGql(ProfileRemoteDataSourceImplSetProfileDefaultPhoneNumberBankAccountMapper, ProfileRemoteDataSourceImplSetProfileDefaultPhoneNumberBankAccountErrorResponseMapper, ProfileRemoteDataSourceImplSetProfileDefaultPhoneNumberBankAccountErrorMapper())
    }

    /**
     * Sends the same AccountsGetPhoneNumberProfileQuery as getPhoneNumberProfile, with the same
     * device id input, but reads the result through bank-account mappers, so the two methods
     * differ only in how the payload is mapped.
     */
    override suspend fun getBankAccountList(): Resource2<ProfileBankAccountModel, ErrorStatus> {
        val deviceTokenHex = appSettingRepository.getAppSetting().deviceIdHexString
        val input = AccountsGetPhoneNumberProfileV1Input(deviceTokenHex)
        val call = apolloClient.query(AccountsGetPhoneNumberProfileQuery(input = input))
        // The payload type P that executeGql searches for is inferred from the parameter type of
        // the first mapper, so swapping that mapper changes which root property counts as a
        // successful payload.
        return call.executeGql(GetBankAccountListMapper, BankAccountListErrorMapper, GetBankAccountListErrorMapper())
    }


    //region #### Favorite place ####

    override suspend fun updateUserFavoritePlaces(
        input: ProfileFavoritePointsUpdateRequest
    ): Resource2<Boolean, ErrorStatus> {
        // The favourite points request is converted to the mutation input inline; unlike
        // getUserFavoritePlaces, no device id is added here from the settings repository.
        val call = apolloClient.mutation(
            AccountsUpdatePhoneNumberProfileFavouritePointsMutation(
                input = input.toFavouritePointsUpdateInput()
            )
        )
        return call.executeGql(FavoritePlacesSuccessMapper, FavoritePlacesErrorResponseMapper, FavoritePlacesFailureMapper())
    }

    //endregion

    //region #### Bank account ####

    override suspend fun deleteProfilePhoneNumberBankAccount(
        input: ProfileBankAccountInput
    ): Resource2<Boolean, ErrorStatus> {
        // Deletion uses the same ProfileBankAccountInput type as setting the default and adding an
        // account; only the converter (toDeleteInput) and the mutation differ.
        val call = apolloClient.mutation(
            AccountsDeletePhoneNumberProfileBankAccountMutation(
                input = input.toDeleteInput()
            )
        )
        return call.executeGql(DeleteProfilePhoneNumberBankAccountMapper, DeleteProfilePhoneNumberBankAccountErrorResponseMapper, DeleteProfilePhoneNumberBankAccountErrorMapper())
    }

    //endregion

    // Returns the value of the first property of this object whose type is T, or null
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> Any.getPropertyValueByType(): T? {
        val property = this::class.memberProperties.firstOrNull { it.returnType.classifier == T::class }
            ?: return null
        // The cast to KProperty1<Any, *> is needed because memberProperties is typed with an
        // out-projected receiver, which would not accept this object as the argument to get.
        return (property as KProperty1<Any, *>).get(this) as? T
    }

    /**
     * Fallback messages used by executeGql when neither the thrown exception nor the GraphQL
     * response supplies a message of its own.
     */
    companion object {
        const val UNKNOWN_ERROR_MESSAGE = "Exception occurred when executing request"
        const val IO_EXCEPTION_ERROR_MESSAGE = "IOException occurred when executing request"
    }

    /**
     * Executes the call and maps its single root field: the payload of type [P] through [mapper], a
     * data error fragment through [errorResponseMapper] and, when the request is rejected,
     * [errorHandler]. Apollo exceptions, IOExceptions and any other exception but a cancellation
     * become a Failure.
     */
    private suspend inline fun <D : Operation.Data, reified P : Any, R> ApolloCall<D>.executeGql(
        mapper: (P) -> R,
        errorResponseMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse,
        errorHandler: (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus>,
        exceptionLogLevel: ExceptionLogLevel = ExceptionLogLevel.ALL,
    ): Resource2<R, ErrorStatus> = try {
        // execute() is the suspending network call; an IOException or another exception thrown
        // here skips all the mapping below and goes straight to the catch blocks.
        val response = execute()
        val data = response.data
        if (data != null) {
            // The operation result is held by the only property of the response data.
            val rootValue = getPropertyValueByType<Any>(data, data::class.declaredMemberProperties.first().returnType.classifier!!)
            // P is reified, and that is why the function is inline: P::class is known at run time.
            // The payload is null when the root value holds an error variant or any type other
            // than P.
            val payload = getPropertyValueByType<P>(rootValue, P::class)
            // The error fragment is looked up independently of the payload, so a root value can in
            // principle yield both, one or neither; errorResponseMapper only runs when a fragment
            // was found.
            val errorResponse = getPropertyValueByType<DataErrorV1PayloadFragment>(rootValue, DataErrorV1PayloadFragment::class)?.let(errorResponseMapper)
            // mapper receives payload!!, so if defaultIsGqlRequestSuccess returned true with a
            // null payload, the NullPointerException would be caught below as an Unknown Failure.
            // Otherwise errorHandler gets the mapped error response, which is null when no error
            // fragment was present.
            if (defaultIsGqlRequestSuccess(errorResponse, payload)) Resource2.Success(mapper(payload!!)) else errorHandler(errorResponse)
        } else {
            // Data is null here: an Apollo exception attached to the response takes priority over
            // any GraphQL errors list.
            val exception = response.exception
            if (exception != null) {
                // Logging is skipped only for EXCEPT_APOLLO; no caller in this class passes
                // exceptionLogLevel, so the default ALL applies and every such exception is
                // logged.
                if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) Timber.e(exception)
                mapApolloException(exception)
            } else {
                // Example: data null, no exception and errors holding one entry with message "Not
                // allowed" gives Failure(General(Unknown), "Not allowed"). A null or empty errors
                // list falls back to UNKNOWN_ERROR_MESSAGE.
                Resource2.Failure(ErrorStatus.General(GeneralErrorType.Unknown), DynamicString(response.errors?.firstOrNull()?.message ?: UNKNOWN_ERROR_MESSAGE))
            }
        }
    } catch (e: IOException) {
        // Caught before Exception so that I/O failures map to IOError rather than Unknown.
        Timber.e(e)
        // An IOException whose localizedMessage is null is reported with
        // IO_EXCEPTION_ERROR_MESSAGE; the failure type is IOError rather than Unknown.
        Resource2.Failure(ErrorStatus.General(GeneralErrorType.IOError), DynamicString(e.localizedMessage ?: IO_EXCEPTION_ERROR_MESSAGE))
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working: CancellationException is an Exception
        // subtype, so without this branch the next catch would turn a cancelled request into an
        // Unknown Failure and the coroutine would carry on.
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        // Catches everything else, including reflection errors from the property lookup and
        // exceptions thrown inside the mappers, and reports it as an Unknown Failure.
        Resource2.Failure(ErrorStatus.General(GeneralErrorType.Unknown), DynamicString(e.localizedMessage ?: UNKNOWN_ERROR_MESSAGE))
    }

    /**
     * The settings read happens before the call is built and outside executeGql's try block, so an
     * exception from getAppSetting propagates to the caller.
     */
    override suspend fun getPhoneNumberProfile(): Resource2<ProfilePhoneNumberModel, ErrorStatus> {
        val appSetting = appSettingRepository.getAppSetting()

        val call = apolloClient.query(
            AccountsGetPhoneNumberProfileQuery(
                AccountsGetPhoneNumberProfileV1Input(
                    deviceId = appSetting
                        .deviceIdHexString
                )
            )
        )
        // Uses the same query and input as getBankAccountList; only the mappers decide that the
        // result is a phone number profile model.
        return call.executeGql(PhoneNumberProfileMapper, PhoneNumberProfileErrorMapper, PhoneNumberProfileFailureMapper())
    }

    /**
     * The consents query takes no variables; the account is not identified by a device id in this
     * request.
     */
    override suspend fun getUserAccountConsent(): Resource2<AccountsConsents, ErrorStatus> {
        val call = apolloClient.query(
            GetAccountsConsentsQuery()
        )
        return call.executeGql(ProfileRemoteDataSourceImplGetUserAccountConsent3, ProfileRemoteDataSourceImplGetUserAccountConsent4, ProfileRemoteDataSourceImplGetUserAccountConsentErrorTemplate())
    }


    override suspend fun updatePhoneNumberProfileCountry(input: ProfileUserUpdateCountryInput): Resource2<ProfileUserUpdateCountryResponse, ErrorStatus> {
        // The app setting supplies deviceIdHexString, which is sent as deviceId in the
        // mutation input.
        val appSetting = appSettingRepository.getAppSetting()
        val call = apolloClient.mutation(
            AccountsUpdatePhoneNumberProfileCountryMutation(
                input = input.toUpdateCountryV1Input(
                    deviceId = appSetting.deviceIdHexString,
                )
            )
        )
        // The result type is ProfileUserUpdateCountryResponse, produced by the success mapper from
        // the mutation payload rather than by echoing the input.
        return call.executeGql(PhoneNumberCountryResponseMapper, PhoneNumberCountryErrorResponseMapper, PhoneNumberCountryFailureMapper())
    }

    override suspend fun getCountryConsents(input: ProfileGetCountryConsentsInput): Resource2<ProfileGetCountryConsentModel, ErrorStatus> {
        // The whole request is converted by toGetConsentsInput; unlike the country update, nothing
        // is added from the app settings.
        val call = apolloClient.query(
            AccountsGetPhoneNumberProfileCountryConsentsQuery(
                input = input.toGetConsentsInput()
            )
        )
        return call.executeGql(CountryConsentsMapper, CountryConsentsErrorResponseMapper, CountryConsentsFailureMapper())
    }



    override suspend fun getUserFavoritePlaces(input: ProfileFavoritePlacesRequest): Resource2<ProfileFavoritePlacesResponse, ErrorStatus> {
        // The device id comes from the request object, not from the settings repository. It is
        // wrapped in AccountsGetPhoneNumberProfileV1Input, the same input type the profile query
        // uses.
        val variables = AccountsGetPhoneNumberProfileV1Input(
            deviceId = input.deviceIdHexString
        )

        val call = apolloClient.query(
            AccountsGetPhoneNumberFavoritePlacesProfileQuery(
                input = variables
            )
        )
        return call.executeGql(ProfileRemoteDataSourceImplGetUserFavoritePlacesMapper, ProfileRemoteDataSourceImplGetUserFavoritePlacesErrorResponseMapper, ProfileRemoteDataSourceImplGetUserFavoritePlacesErrorTemplate())
    }

    override suspend fun deleteAccount(): Resource2<ProfileRequestDeleteAccountResponse, ErrorStatus> {
        // Sends only the device id; the returned ProfileRequestDeleteAccountResponse is built from
        // the payload by DeleteAccountMapper, and cancelDeleteAccount sends a mutation that takes
        // the same device id.
        val variables = AccountsRequestDeleteAccountV1Input(
            deviceId = appSettingRepository.getAppSetting().deviceIdHexString,
        )

        val call = apolloClient.mutation(
            AccountsRequestDeleteAccountMutation(
                input = variables
            )
        )
        return call.executeGql(DeleteAccountMapper, DeleteAccountErrorResponseMapper, DeleteAccountErrorMapper())
    }


    override suspend fun getUserContactFormMenuItems(): Resource2<ContactFormMenuItemModel, ErrorStatus> {
        val input = ContactFormMenuItemV1Input(
            menuId = Optional.absent()
        )
        val call = apolloClient.query(ContactFormMenuItemQuery(input))
        return call.executeGql(ProfileRemoteDataSourceImplGetUserContactFormMenuItems3, ProfileRemoteDataSourceImplGetUserContactFormMenuItems4, ProfileRemoteDataSourceImplGetUserContactFormMenuItemsErrorTemplate())
    }

    override suspend fun updatePhoneNumberProfileAddress(
        input: ProfileUserUpdateAddressInput
    ): Resource2<ProfileUserUpdateAddressResponse, ErrorStatus> {
        val deviceIdHexString = appSettingRepository.getAppSetting().deviceIdHexString
        // The device id is handed to the converter, which places it into the mutation input
        // together with the address fields.
        val mutationInput = input.toUpdateAddressV1Input(deviceIdHexString)
        val call = apolloClient.mutation(AccountsUpdatePhoneNumberProfileAddressMutation(mutationInput))
        return call.executeGql(PhoneNumberAddressResponseMapper, PhoneNumberAddressErrorResponseMapper, PhoneNumberAddressFailureMapper())
    }



    override suspend fun sendContactFormPacketExtension(
        syralinExtension: ContactFormRequestInput.ProfileContactFormSyralinExtensionRequest
    ): Resource2<Boolean, ErrorStatus> {
        // Only the extension request is converted; no device id is added, so the mutation input
        // comes entirely from the request object.
        val mutationInput = syralinExtension.toPacketExtensionInput()
        val call = apolloClient.mutation(GetContactFromPacketExtensionMutation(mutationInput))
        return call.executeGql(ProfileRemoteDataSourceImplSendContactFormPacketExtensionSuccessMapper, ProfileRemoteDataSourceImplSendContactFormPacketExtensionErrorResponseMapper, ProfileRemoteDataSourceImplSendContactFormPacketExtensionErrorMapper())
    }

    override suspend fun getPlannedDeleteAccount(): Resource2<ProfilePlannedDeleteAccountResponse, ErrorStatus> {
        // The value passed to the planned-deletion input is the device id hex string, the same
        // value the other account methods send as deviceId.
        val accountNumber = appSettingRepository.getAppSetting().deviceIdHexString
        val call = apolloClient.query(
            AccountsGetPlannedDeleteAccountQuery(AccountsGetPlannedDeleteAccountV1Input(accountNumber))
        )
        return call.executeGql(ProfileRemoteDataSourceImplGetPlannedDeleteAccount3, ProfileRemoteDataSourceImplGetPlannedDeleteAccount4, PlannedDeleteAccountFailureMapper())
    }


    override suspend fun updateAccountConsent(
        input: UpdateAccountConsentRequest,
    ): Resource2<AccountsConsents, ErrorStatus> {
        // Each consent request item becomes one consent input with parentType, type and isGranted
        // copied as is, in the same order. An empty consents list still sends the mutation, with
        // an empty list.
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
        // Returns AccountsConsents, the same model type as getUserAccountConsent, so a caller can
        // take the updated consents from this result without reading them again.
        return call.executeGql(ProfileRemoteDataSourceImplUpdateAccountConsentMapper, AccountConsentErrorResponseMapper, ProfileRemoteDataSourceImplUpdateAccountConsentErrorMapper())
    }

    /**
     * Cancelling a planned deletion returns the phone number profile model instead of a Boolean,
     * so on success the caller receives the profile in its state after the cancellation.
     */
    override suspend fun cancelDeleteAccount(): Resource2<ProfilePhoneNumberModel, ErrorStatus> {
        val deviceIdHexString = appSettingRepository.getAppSetting().deviceIdHexString
        val call = apolloClient.mutation(
            AccountsCancelDeleteAccountMutation(AccountsCancelDeleteAccountV1Input(deviceIdHexString))
        )
        return call.executeGql(CancelDeleteAccountMapper, CancelDeleteAccountErrorResponseMapper, CancelDeleteAccountErrorMapper())
    }


    override suspend fun getContactFormAttachmentConfiguration(): Resource2<ProfileContactFormAttachmentConfigurationModel, ErrorStatus> {
        // No input at all; the attachment configuration does not depend on the device or user in
        // this request.
        val call = apolloClient.query(GetContactFormMenuAttachmentConfigurationQuery())
        return call.executeGql(ContactFormAttachmentMapper, ContactFormAttachmentErrorMapper, ContactFormAttachmentFailureMapper())
    }

    override suspend fun updateCountryConsents(input: ProfileUpdateCountryConsentInput): Resource2<Boolean, ErrorStatus> {
        // Unlike getCountryConsents, which reads into a consent model, this update maps a
        // successful payload to a Boolean.
        val mutationInput = input.toUpdateConsentsInput()
        val call = apolloClient.mutation(AccountsUpdatePhoneNumberProfileCountryConsentsMutation(mutationInput))
        return call.executeGql(CountryConsentsSuccessMapper, CountryConsentsErrorMapper, UpdateCountryConsentsFailureMapper())
    }


    override suspend fun sendContactFormQuestion(input: ContactFormRequestInput.ContactFormPacketExtensionRequest): Resource2<Boolean, ErrorStatus> {
        // Note that this method takes a ContactFormPacketExtensionRequest, while
        // sendContactFormPacketExtension takes a syralin extension request; each is converted by
        // its own mapper function.
        val questionInput = input.toQuestionInput()
        val call = apolloClient.mutation(SendContactFromQuestionMutation(input = questionInput))
        return call.executeGql(ProfileRemoteDataSourceImplSendContactFormQuestionSuccessMapper, ProfileRemoteDataSourceImplSendContactFormQuestionErrorResponseMapper, ProfileRemoteDataSourceImplSendContactFormQuestionErrorMapper())
    }

    override suspend fun getProfileDocuments(
        country: String,
        language: String,
    ): Resource2<ProfileDocuments, ErrorStatus> {
        val appSetting = appSettingRepository.getAppSetting()
        // Country and language go into the query input and, through the lambda below, into the
        // mapper as well, so the resulting ProfileDocuments carries the values that were
        // requested.
        val documentsObjectType = AccountsGetPhoneNumberProfileDocumentsV1Input(
            deviceId = appSetting.deviceIdHexString,
            countryCode = country,
            language = language,
        )
        val call = apolloClient.query(AccountsGetPhoneNumberProfileDocumentsQuery(input = documentsObjectType))
        // The explicit payload type on the lambda parameter is what fixes P here, since a lambda
        // has no declared type of its own to infer from.
        return call.executeGql({ payload: AccountsGetPhoneNumberProfileDocumentsQuery.OnAccountsGetPhoneNumberProfileDocumentsV1Payload -> payload.toProfileDocumentsFromQuery(country, language) }, ProfileRemoteDataSourceImplGetProfileDocuments4, ProfileRemoteDataSourceImplGetProfileDocumentsErrorTemplate())
    }


    override suspend fun getCommonQuestion(input: ProfileCommonQuestionRequest): Resource2<ProfileCommonQuestionModel, ErrorStatus> {
        // The FAQ request is fully converted by toFaqContentInput; no settings are read, so the
        // query does not carry a device id.
        val faqContentInput = input.toFaqContentInput()
        val call = apolloClient.query(AccountFaqContentQuery(faqContentInput))
        return call.executeGql(CommonQuestionMapper, CommonQuestionErrorMapper, CommonQuestionFailureMapper())
    }

    override suspend fun getProfilePhoneNumberBankAccountCountries(): Resource2<ProfileAccountsPhoneNumberBankAccountCountriesModel, ErrorStatus> {
        val deviceId = appSettingRepository.getAppSetting().deviceIdHexString
        // The device id is passed positionally as the only constructor argument of the countries
        // input.
        val countriesInput = AccountsGetPhoneNumberProfileBankAccountCountriesV1Input(deviceId)
        val call = apolloClient.query(AccountsGetPhoneNumberProfileBankAccountCountriesQuery(countriesInput))
        return call.executeGql(ProfileRemoteDataSourceImplGetProfilePhoneNumberBankAccountCountries3, ProfileRemoteDataSourceImplGetProfilePhoneNumberBankAccountCountries4, ProfileRemoteDataSourceImplGetProfilePhoneNumberBankAccountCountriesErrorTemplate())
    }


    override suspend fun addPhoneNumberProfileBankAccount(input: ProfileBankAccountInput): Resource2<ProfileBankAccountModel, ErrorStatus> {
        // Adding returns a ProfileBankAccountModel, the same model as getBankAccountList, whereas
        // deleting and setting the default return only a Boolean.
        val mutationInput = input.toAddInput()
        val call = apolloClient.mutation(AccountsAddPhoneNumberProfileBankAccountMutation(mutationInput))
        return call.executeGql(AddPhoneNumberBankAccountMapper, AddPhoneNumberBankAccountErrorResponseMapper, AddPhoneNumberBankAccountErrorMapper())
    }

    override suspend fun sendContactFormPacketQuestion(input: ContactFormRequestInput.ContactFormPacketQuestionInput): Resource2<Boolean, ErrorStatus> {
        // Packet questions use their own input converter and mutation, separate from
        // sendContactFormQuestion, even though both map a successful payload to a Boolean.
        val mutationInput = input.toPacketQuestionInput()
        val call = apolloClient.mutation(SendContactFormPacketQuestionMutation(input = mutationInput))
        return call.executeGql(ProfileRemoteDataSourceImplSendContactFormPacketQuestionSuccessMapper, ProfileRemoteDataSourceImplSendContactFormPacketQuestionErrorResponseMapper, ProfileRemoteDataSourceImplSendContactFormPacketQuestionErrorMapper())
    }
}
