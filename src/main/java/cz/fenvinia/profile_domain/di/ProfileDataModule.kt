/*
 * Supplies the profile feature's use cases to the Hilt singleton graph. Each use case is built
 * from data sources, the app setting repository and a BackendUseCaseExecutor that Dagger resolves
 * from the graph. Several bindings feed one another: UpdateAccountCountryProfile goes into
 * GetPhoneNumberProfile, both go into FetchProfileAndUpdateAccountCountryProfile, and
 * GetPhoneNumberProfile goes into UpdateAccountAddressProfile. provideProfileUseCases gathers the
 * injected use cases, constructs the rest in place, and returns them as one ProfileUseCases
 * aggregate. Only SendContactFormResult is scoped as a singleton, so every other binding is
 * recreated for each injection request and its objects are not shared.
 */
package cz.fenvinia.profile_domain.di

import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase
import cz.fenvinia.core.setting.usecase.language.SetAppLanguageUseCase
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.onboarding_domain.domain.use_case.FetchAndStoreConsent
import cz.fenvinia.onboarding_domain.domain.use_case.GetLegalConsent
import cz.fenvinia.profile_domain.datasource.db.ProfileFileConfigAttachmentDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.nonpersist.DatabaseProfileDocumentsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import cz.fenvinia.profile_domain.use_case.account.CancelDeleteAccount
import cz.fenvinia.profile_domain.use_case.account.DeleteAccount
import cz.fenvinia.profile_domain.use_case.account.DeleteAccountFromLocalDatabaseUseCase
import cz.fenvinia.profile_domain.use_case.account.DeleteAllOrders
import cz.fenvinia.profile_domain.use_case.account.FetchProfileAndUpdateAccountCountryProfile
import cz.fenvinia.profile_domain.use_case.account.FetchUserPaymentCards
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfileFlow
import cz.fenvinia.profile_domain.use_case.account.GetPlannedDeleteAccount
import cz.fenvinia.profile_domain.use_case.account.UpdateAccountAddressProfile
import cz.fenvinia.profile_domain.use_case.account.UpdateAccountCountryProfile
import cz.fenvinia.profile_domain.use_case.bank_account.AddBankAccountProfile
import cz.fenvinia.profile_domain.use_case.bank_account.DeleteBankAccountProfile
import cz.fenvinia.profile_domain.use_case.bank_account.GetBankAccountList
import cz.fenvinia.profile_domain.use_case.bank_account.GetBankAccountProfile
import cz.fenvinia.profile_domain.use_case.bank_account.SetBankAccountProfile
import cz.fenvinia.profile_domain.use_case.card_account.DeleteUserPaymentCard
import cz.fenvinia.profile_domain.use_case.card_account.GetPaymentCardFeatureFlag
import cz.fenvinia.profile_domain.use_case.common_question.GetCommonQuestion
import cz.fenvinia.profile_domain.use_case.consent.GetCountryConsentsProfile
import cz.fenvinia.profile_domain.use_case.consent.UpdateCountryConsentProfile
import cz.fenvinia.profile_domain.use_case.contact_form.EnqueueWorkRequestToSendContactFormResult
import cz.fenvinia.profile_domain.use_case.contact_form.GetContactForMenuItems
import cz.fenvinia.profile_domain.use_case.contact_form.ProfileGetContactFormAttachmentConfigurationFromApi
import cz.fenvinia.profile_domain.use_case.contact_form.ProfileGetContactFormAttachmentConfigurationFromDb
import cz.fenvinia.profile_domain.use_case.contact_form.ProfileSendContactFormPacketExtension
import cz.fenvinia.profile_domain.use_case.contact_form.ProfileSendContactFormPacketQuestion
import cz.fenvinia.profile_domain.use_case.contact_form.ProfileSendContactFormQuestion
import cz.fenvinia.profile_domain.use_case.contact_form.SendContactFormResult
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocumentsFlow
import cz.fenvinia.profile_domain.use_case.documents.SynchronizeDocumentsWithLanguageAndCountryUseCase
import cz.fenvinia.profile_domain.use_case.favorite_places.GetProfileFavoritePlaces
import cz.fenvinia.profile_domain.use_case.favorite_places.UpdateFavoritePlaces
import cz.fenvinia.profile_domain.use_case.notification.GetAccountConsents
import cz.fenvinia.profile_domain.use_case.notification.UpdateAccountConsents
import cz.fenvinia.profile_domain.use_case.notification.UpdateFirebaseConsent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ProfileDataModule {

    /**
     * Root of the account chain, since it takes no use case from this module as input. Its result
     * is requested by provideGetPhoneNumberProfile and
     * provideFetchProfileAndUpdateAccountCountryProfile. Because the binding is unscoped, each of
     * them receives its own fresh instance.
     */
    @Provides
    fun provideUpdateAccountCountryProfile(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        profileRemoteDataSource: ProfileUserAccountDataSource,
        databaseDataSource: ProfileUserAccountDatabaseDataSource,
        appSettingRepository: AppSettingRepository,
        setAppLanguageUseCase: SetAppLanguageUseCase
    ): UpdateAccountCountryProfile {
        // Every argument is passed by name, so a reordering of constructor parameters, even ones
        // of the same type, cannot silently swap them here.
        return UpdateAccountCountryProfile(
            backendUseCaseExecutor = backendUseCaseExecutor,
            profileRemoteDataSource = profileRemoteDataSource,
            databaseDataSource = databaseDataSource,
            appSettingRepository = appSettingRepository,
            setAppLanguageUseCase = setAppLanguageUseCase

        )
    }

    /**
     * Depends on UpdateAccountCountryProfile, so the graph stays acyclic only while that use case
     * never asks for GetPhoneNumberProfile in return. Dagger rejects such a cycle at compile time,
     * so adding that dependency would stop the build.
     */
    @Provides
    fun provideGetPhoneNumberProfile(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        userRemoteDataSource: ProfileUserAccountDataSource,
        getAppLanguageCodeUseCase: GetAppLanguageCodeUseCase,
        userDatabaseDataSource: ProfileUserAccountDatabaseDataSource,
        updateAccountCountryProfile: UpdateAccountCountryProfile,
    ): GetPhoneNumberProfile {
        // The provider's parameter names differ from the constructor's: userRemoteDataSource is
        // passed as profileRemoteDataSource and userDatabaseDataSource as
        // userAccountDatabaseDataSource. Match them by type and position in the list when editing.
        return GetPhoneNumberProfile(
            profileRemoteDataSource = userRemoteDataSource,
            userAccountDatabaseDataSource = userDatabaseDataSource,
            getAppLanguageCodeUseCase = getAppLanguageCodeUseCase,
            updateAccountCountryProfile = updateAccountCountryProfile,
            backendUseCaseExecutor = backendUseCaseExecutor,
        )
    }

    /**
     * Third link of the chain. One request for this type makes Dagger build a new
     * GetPhoneNumberProfile, which in turn builds a new UpdateAccountCountryProfile, so a single
     * injection here creates three objects.
     */
    @Provides
    fun provideUpdateAccountAddressProfile(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        userRemoteDataSource: ProfileUserAccountDataSource,
        userDatabaseDataSource: ProfileUserAccountDatabaseDataSource,
        getPhoneNumberProfile: GetPhoneNumberProfile
    ): UpdateAccountAddressProfile {
        // The GetPhoneNumberProfile received here belongs to this object alone. It is a different
        // instance from the one ProfileUseCases exposes as phoneNumberProfile, so no state held
        // inside it is shared between the two.
        return UpdateAccountAddressProfile(
            profileRemoteDataSource = userRemoteDataSource,
            getPhoneNumberProfile = getPhoneNumberProfile,
            databaseDataSource = userDatabaseDataSource,
            backendUseCaseExecutor = backendUseCaseExecutor
        )
    }

    /**
     * Combines the country and phone-number use cases with the consent and order-deletion use
     * cases. Any change to one of those constructors' dependencies therefore also changes what
     * this binding pulls into the graph.
     */
    @Provides
    fun provideFetchProfileAndUpdateAccountCountryProfile(
        updateAccountCountryProfile: UpdateAccountCountryProfile,
        getPhoneNumberProfile: GetPhoneNumberProfile,
        getAppLanguageCodeUseCase: GetAppLanguageCodeUseCase,
        fetchAndStoreConsent: FetchAndStoreConsent,
        getLegalConsent: GetLegalConsent,
        deleteAllOrders: DeleteAllOrders,
    ): FetchProfileAndUpdateAccountCountryProfile {
        // GetLegalConsent is handed to the constructor parameter named getAllConsent. Dagger
        // matches by type, so the mismatch in names has no effect on binding.
        return FetchProfileAndUpdateAccountCountryProfile(
            updateAccountCountryProfile = updateAccountCountryProfile,
            getPhoneNumberProfile = getPhoneNumberProfile,
            getAppLanguageCodeUseCase = getAppLanguageCodeUseCase,
            fetchAndStoreConsent = fetchAndStoreConsent,
            getAllConsent = getLegalConsent,
            deleteAllOrders = deleteAllOrders
        )
    }

    /**
     * Exposes AddBankAccountProfile as a standalone binding for injection sites that ask for it
     * directly. ProfileUseCases does not take this binding; it constructs its own instance from
     * the same four kinds of dependency.
     */
    @Provides
    fun provideAddBankAccountProfile(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        bankRemoteDataSource: ProfileBankAccountDataSource,
        appSettingRepository: AppSettingRepository,
        userDatabaseDataSource: ProfileUserAccountDatabaseDataSource,
    ): AddBankAccountProfile {
        // The bank account data source and the account database source are both passed, along with
        // the setting repository. Any new constructor parameter must be added both here and in the
        // inline construction inside provideProfileUseCases.
        return AddBankAccountProfile(
            backendUseCaseExecutor = backendUseCaseExecutor,
            profileRemoteDataSource = bankRemoteDataSource,
            appSettingRepository = appSettingRepository,
            userAccountDatabaseDataSource = userDatabaseDataSource
        )
    }

    /**
     * Needs only the account database source and no executor. It is built from local storage
     * alone, without any remote source.
     */
    @Provides
    fun provideGetPhoneNumberProfileFlow(
        userDatabaseDataSource: ProfileUserAccountDatabaseDataSource
    ): GetPhoneNumberProfileFlow {
        return GetPhoneNumberProfileFlow(
            userAccountDatabaseDataSource = userDatabaseDataSource
        )
    }

    /**
     * Bound separately because both ProfileUseCases and
     * SynchronizeDocumentsWithLanguageAndCountryUseCase request it, and each gets its own unscoped
     * instance. The repository parameter is named appSetting here and is passed on as
     * appSettingRepository.
     */
    @Provides
    fun provideGetProfileDocumentsUseCase(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        profileDocumentsRemoteDataSource: ProfileDocumentsRemoteDataSource,
        databaseProfileDocumentsDataSource: DatabaseProfileDocumentsDataSource,
        appSetting: AppSettingRepository
    ): GetProfileDocuments {
        return GetProfileDocuments(
            backendUseCaseExecutor = backendUseCaseExecutor,
            profileDocumentsRemoteDataSource = profileDocumentsRemoteDataSource,
            databaseProfileDocumentsDataSource = databaseProfileDocumentsDataSource,
            appSettingRepository = appSetting
        )
    }

    /**
     * The suppression silences the long-parameter-list check for this function's 24 parameters.
     * Use cases that other bindings also build, or that this function does not construct itself,
     * arrive as parameters. The remaining ones are constructed inline from the raw data sources
     * and the shared executor, so those inline instances exist only inside the returned
     * ProfileUseCases and cannot be injected anywhere else.
     */
    @Suppress("LongParameterList")
    @Provides
    fun provideProfileUseCases(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        userDatabaseDataSource: ProfileUserAccountDatabaseDataSource,
        userRemoteDataSource: ProfileUserAccountDataSource,
        getPhoneNumberProfile: GetPhoneNumberProfile,
        getPhoneNumberProfileFlow: GetPhoneNumberProfileFlow,
        bankRemoteDataSource: ProfileBankAccountDataSource,
        consentRemoteDataSource: ProfileConsentsAccountDataStore,
        databaseProfileDocumentsDataSource: DatabaseProfileDocumentsDataSource,
        getProfileDocuments: GetProfileDocuments,
        appSettingRepository: AppSettingRepository,
        fetchUserPaymentCards: FetchUserPaymentCards,
        deleteUserPaymentCard: DeleteUserPaymentCard,
        getPaymentCardFeatureFlag: GetPaymentCardFeatureFlag,
        commonQuestionDataSource: ProfileCommonQuestionDataSource,
        notificationSettingsDataSource: ProfileNotificationSettingsDataSource,
        analyticsHelper: AnalyticsHelper,
        fetchProfileAndUpdateAccountCountryProfile: FetchProfileAndUpdateAccountCountryProfile,
        updateAccountAddressProfile: UpdateAccountAddressProfile,
        contactFormDataSource: ProfileContactFormDataSource,
        sendContactFormResult: SendContactFormResult,
        attachmentDatabaseDataSource: ProfileFileConfigAttachmentDatabaseDataSource,
        enqueueWorkRequestToSendContactFormResult: EnqueueWorkRequestToSendContactFormResult,
        getProfileFavoritePlaces: GetProfileFavoritePlaces,
        updateFavoritePlaces: UpdateFavoritePlaces,
    ): ProfileUseCases {
        // DeleteAccount and CancelDeleteAccount take userRemoteDataSource positionally, followed
        // by named arguments. Kotlin allows this only when that value sits in its constructor's
        // own position (first here), so it must not be moved behind the named ones.
        // GetProfileDocumentsFlow gets only the documents database source and
        // UpdateFirebaseConsent only the analytics helper, while every other inline use case
        // receives the executor. The two contact form attachment configuration use cases share
        // attachmentDatabaseDataSource, the API one together with the remote source, so they work
        // against the same stored configuration.
        return ProfileUseCases(
            phoneNumberProfile = getPhoneNumberProfile,
            phoneNumberProfileFlow = getPhoneNumberProfileFlow,
            plannedDeleteAccount = GetPlannedDeleteAccount(
                profileRemoteDataSource = userRemoteDataSource,
                backendUseCaseExecutor = backendUseCaseExecutor
            ),
            deleteAccount = DeleteAccount(
                userRemoteDataSource,
                backendUseCaseExecutor = backendUseCaseExecutor,
                databaseDataSource = userDatabaseDataSource
            ),
            cancelDeleteAccount = CancelDeleteAccount(
                userRemoteDataSource,
                databaseDataSource = userDatabaseDataSource,
                backendUseCaseExecutor = backendUseCaseExecutor
            ),
            updateAccountAddressProfile = updateAccountAddressProfile,
            fetchProfileAndUpdateAccountCountryProfile = fetchProfileAndUpdateAccountCountryProfile,
            addBankAccountProfile = AddBankAccountProfile(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = bankRemoteDataSource,
                appSettingRepository = appSettingRepository,
                userAccountDatabaseDataSource = userDatabaseDataSource
            ),
            deleteBankAccountProfile = DeleteBankAccountProfile(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = bankRemoteDataSource,
                appSettingRepository = appSettingRepository,
                userAccountDatabaseDataSource = userDatabaseDataSource
            ),
            bankAccountProfile = GetBankAccountProfile(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = bankRemoteDataSource
            ),
            setBankAccountProfile = SetBankAccountProfile(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = bankRemoteDataSource,
                appSettingRepository = appSettingRepository,
                userAccountDatabaseDataSource = userDatabaseDataSource
            ),
            getCountryConsentsProfile = GetCountryConsentsProfile(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = consentRemoteDataSource
            ),
            updateCountryConsentProfile = UpdateCountryConsentProfile(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = consentRemoteDataSource
            ),
            getProfileDocuments = getProfileDocuments,
            getProfileDocumentsFlow = GetProfileDocumentsFlow(
                databaseDocumentsDataSource = databaseProfileDocumentsDataSource
            ),
            bankAccountList = GetBankAccountList(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = bankRemoteDataSource,
                userAccountDatabaseDataSource = userDatabaseDataSource
            ),
            fetchUserPaymentCards = fetchUserPaymentCards,
            deleteUserPaymentCard = deleteUserPaymentCard,
            commonQuestion = GetCommonQuestion(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileCommonQuestionDataSource = commonQuestionDataSource,
                appSettingRepository = appSettingRepository
            ),
            accountConsents = GetAccountConsents(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = notificationSettingsDataSource
            ),
            updateAccountConsents = UpdateAccountConsents(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = notificationSettingsDataSource
            ),
            updateFirebaseConsent = UpdateFirebaseConsent(
                analyticsHelper = analyticsHelper
            ),
            contactFormMenuItems = GetContactForMenuItems(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = contactFormDataSource
            ),
            sendContactFormResult = sendContactFormResult,
            enqueueWorkRequestToSendContactFormResult = enqueueWorkRequestToSendContactFormResult,
            contactFormAttachmentConfigurationFromApi = ProfileGetContactFormAttachmentConfigurationFromApi(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = contactFormDataSource,
                profileFileConfigAttachmentDataSource = attachmentDatabaseDataSource
            ),
            getContactFormAttachmentConfigurationFromDb = ProfileGetContactFormAttachmentConfigurationFromDb(
                attachmentDatabaseDataSource
            ),
            paymentCardFeatureFlag = getPaymentCardFeatureFlag,
            favoritePlaces = getProfileFavoritePlaces,
            updateFavoritePlaces = updateFavoritePlaces,
        )
    }

    /**
     * A database-only deletion use case bound on its own outside ProfileUseCases. It is built from
     * the same account database source that the aggregate's DeleteAccount and CancelDeleteAccount
     * receive.
     */
    @Provides
    fun providesDeleteAccountFromLocalDatabaseUseCase(
        userDatabaseDataSource: ProfileUserAccountDatabaseDataSource
    ): DeleteAccountFromLocalDatabaseUseCase {
        // The account database source is the only input, so this use case receives neither the
        // executor nor a remote data source.
        return DeleteAccountFromLocalDatabaseUseCase(
            userAccountDatabaseDataSource = userDatabaseDataSource,
        )
    }

    @Provides
    @Singleton
    fun provideSendContactFormResult(
        contactFormDataSource: ProfileContactFormDataSource,
        backendUseCaseExecutor: BackendUseCaseExecutor,
    ): SendContactFormResult {
        // All three senders use the same contact form data source through the same executor. The
        // packet-extension sender receives them positionally, so its argument order must keep
        // matching its constructor, with the executor first.
        return SendContactFormResult(
            profileSendContactFormQuestion = ProfileSendContactFormQuestion(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = contactFormDataSource
            ),
            profileSendContactFormPacketQuestion = ProfileSendContactFormPacketQuestion(
                backendUseCaseExecutor = backendUseCaseExecutor,
                profileRemoteDataSource = contactFormDataSource
            ),
            profileSendContactFormPacketExtension = ProfileSendContactFormPacketExtension(
                backendUseCaseExecutor,
                contactFormDataSource
            )
        )
    }

    /**
     * Combines GetProfileDocuments with the setting repository. The GetProfileDocuments it
     * receives is a separate instance from the one held by ProfileUseCases, because that binding
     * is unscoped.
     */
    @Provides
    fun provideSynchronizeDocumentsWithAppLanguageAndCountryUseCase(
        getProfileDocuments: GetProfileDocuments,
        appSettingRepository: AppSettingRepository
    ): SynchronizeDocumentsWithLanguageAndCountryUseCase {
        return SynchronizeDocumentsWithLanguageAndCountryUseCase(
            getProfileDocuments = getProfileDocuments,
            appSettingRepository = appSettingRepository
        )
    }

    @Provides
    fun profileGetProfileFavoritePlaces(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        profileRemoteDataSource: ProfileFavoritePlacesDataSource,
    ): GetProfileFavoritePlaces {
        // Built from the favorite places data source and the executor. The result is injected into
        // provideProfileUseCases and exposed there as favoritePlaces.
        return GetProfileFavoritePlaces(
            backendUseCaseExecutor = backendUseCaseExecutor,
            profileRemoteDataSource = profileRemoteDataSource,
        )
    }

    /**
     * Uses the same executor and favorite places data source as the getter above. Its result
     * reaches ProfileUseCases as updateFavoritePlaces.
     */
    @Provides
    fun profileUpdateProfileFavoritePlaces(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        profileRemoteDataSource: ProfileFavoritePlacesDataSource,
    ): UpdateFavoritePlaces {
        // Both favorite places bindings are unscoped, so each injection site receives new
        // instances, while the data source they share comes from the graph.
        return UpdateFavoritePlaces(
            backendUseCaseExecutor = backendUseCaseExecutor,
            profileRemoteDataSource = profileRemoteDataSource,
        )
    }

}
