/*
 * Assembles ProfileUseCases, the object with the most inputs in this document, from twenty-four
 * inputs. These are data sources from the remote, db and nonpersist packages, core services such
 * as the executor, AppSettingRepository and AnalyticsHelper, and finished use cases. Several of
 * those use cases come from factories here that form a chain: UpdateAccountCountryProfile feeds
 * GetPhoneNumberProfile, both feed FetchProfileAndUpdateAccountCountryProfile, and the last two
 * are inputs here. get() fetches every input from its provider and forwards them all, by position,
 * to ProfileDataModule.INSTANCE.provideProfileUseCases, whose result must be non-null.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.db.ProfileFileConfigAttachmentDatabaseDataSource;
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource;
import cz.fenvinia.profile_domain.datasource.nonpersist.DatabaseProfileDocumentsDataSource;
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource;
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource;
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore;
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource;
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource;
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource;
import cz.fenvinia.profile_domain.use_case.ProfileUseCases;
import cz.fenvinia.profile_domain.use_case.account.FetchProfileAndUpdateAccountCountryProfile;
import cz.fenvinia.profile_domain.use_case.account.FetchUserPaymentCards;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfileFlow;
import cz.fenvinia.profile_domain.use_case.account.UpdateAccountAddressProfile;
import cz.fenvinia.profile_domain.use_case.card_account.DeleteUserPaymentCard;
import cz.fenvinia.profile_domain.use_case.card_account.GetPaymentCardFeatureFlag;
import cz.fenvinia.profile_domain.use_case.contact_form.EnqueueWorkRequestToSendContactFormResult;
import cz.fenvinia.profile_domain.use_case.contact_form.SendContactFormResult;
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments;
import cz.fenvinia.profile_domain.use_case.favorite_places.GetProfileFavoritePlaces;
import cz.fenvinia.profile_domain.use_case.favorite_places.UpdateFavoritePlaces;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDataModule_ProvideProfileUseCasesFactory implements Factory<ProfileUseCases> {
  /**
   * Six of the other module factories here also take this executor type. The provider fields below
   * follow the module method's parameter order exactly.
   */
  private Provider<BackendUseCaseExecutor> executorProvider;

  /**
   * This is the db user account source; the remote one, of a different type, follows. Both also
   * feed GetPhoneNumberProfile, whose product arrives in the next field. The same source types
   * therefore reach ProfileUseCases both directly and through that use case.
   */
  private Provider<ProfileUserAccountDatabaseDataSource> userAccountDatabaseSourceProvider;

  private Provider<ProfileUserAccountDataSource> userAccountSourceProvider;

  private Provider<GetPhoneNumberProfile> phoneNumberProfileProvider;

  /**
   * The flow variant is built only from the db user account source in its own factory.
   */
  private Provider<GetPhoneNumberProfileFlow> phoneNumberFlowProvider;

  /**
   * Remote bank account source. AddBankAccountProfile also takes this type but is not an input
   * here.
   */
  private Provider<ProfileBankAccountDataSource> bankAccountSourceProvider;

  private Provider<ProfileConsentsAccountDataStore> consentsStoreProvider;

  /**
   * The nonpersist documents source is passed here and, inside its own factory, into
   * GetProfileDocuments, which is the next field.
   */
  private Provider<DatabaseProfileDocumentsDataSource> documentsDatabaseSourceProvider;

  private Provider<GetProfileDocuments> documentsProvider;

  /**
   * AppSettingRepository also reaches GetProfileDocuments and AddBankAccountProfile through their
   * factories.
   */
  private Provider<AppSettingRepository> repositoryProvider;

  /**
   * These are the three payment-card inputs. The fetch use case sits in the account package, while
   * the delete and flag use cases sit in card_account.
   */
  private Provider<FetchUserPaymentCards> fetchUserPaymentCardsProvider;

  private Provider<DeleteUserPaymentCard> deleteUserPaymentCardProvider;

  private Provider<GetPaymentCardFeatureFlag> paymentCardFeatureFlagProvider;

  /**
   * The remote common-question and notification-settings sources are passed straight through; no
   * other factory here takes them.
   */
  private Provider<ProfileCommonQuestionDataSource> commonQuestionSourceProvider;

  private Provider<ProfileNotificationSettingsDataSource> notificationSettingsSourceProvider;

  /**
   * AnalyticsHelper from core common is the only analytics input among the factories here.
   */
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * This use case is the top of the account chain. It is built from six use cases, including
   * GetPhoneNumberProfile, which is also passed in separately above.
   */
  private Provider<FetchProfileAndUpdateAccountCountryProfile> fetchCountryProfileProvider;

  private Provider<UpdateAccountAddressProfile> updateAddressProfileProvider;

  /**
   * The contact-form inputs are this remote source, SendContactFormResult next, and the enqueue
   * use case after the attachment db source. SendContactFormResult is itself built from this same
   * source type.
   */
  private Provider<ProfileContactFormDataSource> contactFormSourceProvider;

  /**
   * Its factory records javax.inject.Singleton scope. The same type is also injected into
   * ContactFormSendWorker and SendContactFormResultInitializer, so this input links the profile
   * use cases to the worker path.
   */
  private Provider<SendContactFormResult> sendContactFormResultProvider;

  /**
   * Db attachment source, the second db input after the user account one.
   */
  private Provider<ProfileFileConfigAttachmentDatabaseDataSource> attachmentDatabaseSourceProvider;

  private Provider<EnqueueWorkRequestToSendContactFormResult> enqueueContactFormResultProvider;

  /**
   * Both favorite-places use cases come from the two factories here that take an executor and a
   * ProfileFavoritePlacesDataSource. The source itself is not an input of ProfileUseCases.
   */
  private Provider<GetProfileFavoritePlaces> favoritePlacesProvider;

  private Provider<UpdateFavoritePlaces> updateFavoritePlacesProvider;

  /**
   * Stores all twenty-four providers without calling any, so no input is built until get().
   */
  public ProfileDataModule_ProvideProfileUseCasesFactory(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileUserAccountDatabaseDataSource> userAccountDatabaseSourceProvider,
      Provider<ProfileUserAccountDataSource> userAccountSourceProvider,
      Provider<GetPhoneNumberProfile> phoneNumberProfileProvider,
      Provider<GetPhoneNumberProfileFlow> phoneNumberFlowProvider,
      Provider<ProfileBankAccountDataSource> bankAccountSourceProvider,
      Provider<ProfileConsentsAccountDataStore> consentsStoreProvider,
      Provider<DatabaseProfileDocumentsDataSource> documentsDatabaseSourceProvider,
      Provider<GetProfileDocuments> documentsProvider,
      Provider<AppSettingRepository> repositoryProvider,
      Provider<FetchUserPaymentCards> fetchUserPaymentCardsProvider,
      Provider<DeleteUserPaymentCard> deleteUserPaymentCardProvider,
      Provider<GetPaymentCardFeatureFlag> paymentCardFeatureFlagProvider,
      Provider<ProfileCommonQuestionDataSource> commonQuestionSourceProvider,
      Provider<ProfileNotificationSettingsDataSource> notificationSettingsSourceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FetchProfileAndUpdateAccountCountryProfile> fetchCountryProfileProvider,
      Provider<UpdateAccountAddressProfile> updateAddressProfileProvider,
      Provider<ProfileContactFormDataSource> contactFormSourceProvider,
      Provider<SendContactFormResult> sendContactFormResultProvider,
      Provider<ProfileFileConfigAttachmentDatabaseDataSource> attachmentDatabaseSourceProvider,
      Provider<EnqueueWorkRequestToSendContactFormResult> enqueueContactFormResultProvider,
      Provider<GetProfileFavoritePlaces> favoritePlacesProvider,
      Provider<UpdateFavoritePlaces> updateFavoritePlacesProvider) {
    // These assignments mirror the parameter list one to one. A skipped line would leave that
    // field null, and get() would throw NullPointerException when it reached that provider.
    this.executorProvider = executorProvider;
    this.userAccountDatabaseSourceProvider = userAccountDatabaseSourceProvider;
    this.userAccountSourceProvider = userAccountSourceProvider;
    this.phoneNumberProfileProvider = phoneNumberProfileProvider;
    this.phoneNumberFlowProvider = phoneNumberFlowProvider;
    this.bankAccountSourceProvider = bankAccountSourceProvider;
    this.consentsStoreProvider = consentsStoreProvider;
    this.documentsDatabaseSourceProvider = documentsDatabaseSourceProvider;
    this.documentsProvider = documentsProvider;
    this.repositoryProvider = repositoryProvider;
    this.fetchUserPaymentCardsProvider = fetchUserPaymentCardsProvider;
    this.deleteUserPaymentCardProvider = deleteUserPaymentCardProvider;
    this.paymentCardFeatureFlagProvider = paymentCardFeatureFlagProvider;
    this.commonQuestionSourceProvider = commonQuestionSourceProvider;
    this.notificationSettingsSourceProvider = notificationSettingsSourceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.fetchCountryProfileProvider = fetchCountryProfileProvider;
    this.updateAddressProfileProvider = updateAddressProfileProvider;
    this.contactFormSourceProvider = contactFormSourceProvider;
    this.sendContactFormResultProvider = sendContactFormResultProvider;
    this.attachmentDatabaseSourceProvider = attachmentDatabaseSourceProvider;
    this.enqueueContactFormResultProvider = enqueueContactFormResultProvider;
    this.favoritePlacesProvider = favoritePlacesProvider;
    this.updateFavoritePlacesProvider = updateFavoritePlacesProvider;
  }

  /**
   * All twenty-four provider types differ, so passing them in the wrong order fails to compile
   * rather than wiring the wrong inputs.
   */
  public static ProfileDataModule_ProvideProfileUseCasesFactory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileUserAccountDatabaseDataSource> userAccountDatabaseSourceProvider,
      Provider<ProfileUserAccountDataSource> userAccountSourceProvider,
      Provider<GetPhoneNumberProfile> phoneNumberProfileProvider,
      Provider<GetPhoneNumberProfileFlow> phoneNumberFlowProvider,
      Provider<ProfileBankAccountDataSource> bankAccountSourceProvider,
      Provider<ProfileConsentsAccountDataStore> consentsStoreProvider,
      Provider<DatabaseProfileDocumentsDataSource> documentsDatabaseSourceProvider,
      Provider<GetProfileDocuments> documentsProvider,
      Provider<AppSettingRepository> repositoryProvider,
      Provider<FetchUserPaymentCards> fetchUserPaymentCardsProvider,
      Provider<DeleteUserPaymentCard> deleteUserPaymentCardProvider,
      Provider<GetPaymentCardFeatureFlag> paymentCardFeatureFlagProvider,
      Provider<ProfileCommonQuestionDataSource> commonQuestionSourceProvider,
      Provider<ProfileNotificationSettingsDataSource> notificationSettingsSourceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FetchProfileAndUpdateAccountCountryProfile> fetchCountryProfileProvider,
      Provider<UpdateAccountAddressProfile> updateAddressProfileProvider,
      Provider<ProfileContactFormDataSource> contactFormSourceProvider,
      Provider<SendContactFormResult> sendContactFormResultProvider,
      Provider<ProfileFileConfigAttachmentDatabaseDataSource> attachmentDatabaseSourceProvider,
      Provider<EnqueueWorkRequestToSendContactFormResult> enqueueContactFormResultProvider,
      Provider<GetProfileFavoritePlaces> favoritePlacesProvider,
      Provider<UpdateFavoritePlaces> updateFavoritePlacesProvider) {
    return new ProfileDataModule_ProvideProfileUseCasesFactory(executorProvider, userAccountDatabaseSourceProvider, userAccountSourceProvider, phoneNumberProfileProvider, phoneNumberFlowProvider, bankAccountSourceProvider, consentsStoreProvider, documentsDatabaseSourceProvider, documentsProvider, repositoryProvider, fetchUserPaymentCardsProvider, deleteUserPaymentCardProvider, paymentCardFeatureFlagProvider, commonQuestionSourceProvider, notificationSettingsSourceProvider, analyticsHelperProvider, fetchCountryProfileProvider, updateAddressProfileProvider, contactFormSourceProvider, sendContactFormResultProvider, attachmentDatabaseSourceProvider, enqueueContactFormResultProvider, favoritePlacesProvider, updateFavoritePlacesProvider);
  }

  /**
   * Calls the providers strictly left to right, executor first and updateFavoritePlaces last. If
   * any provider throws, the remaining ones are not called and no ProfileUseCases is built.
   */
  @Override
  public ProfileUseCases get() {
    // Providers for use cases such as GetPhoneNumberProfile and
    // FetchProfileAndUpdateAccountCountryProfile may build their own inputs again when called. One
    // get() can therefore request a type such as ProfileUserAccountDatabaseDataSource several
    // times.
    return provideProfileUseCases(executorProvider.get(), userAccountDatabaseSourceProvider.get(), userAccountSourceProvider.get(), phoneNumberProfileProvider.get(), phoneNumberFlowProvider.get(), bankAccountSourceProvider.get(), consentsStoreProvider.get(), documentsDatabaseSourceProvider.get(), documentsProvider.get(), repositoryProvider.get(), fetchUserPaymentCardsProvider.get(), deleteUserPaymentCardProvider.get(), paymentCardFeatureFlagProvider.get(), commonQuestionSourceProvider.get(), notificationSettingsSourceProvider.get(), analyticsHelperProvider.get(), fetchCountryProfileProvider.get(), updateAddressProfileProvider.get(), contactFormSourceProvider.get(), sendContactFormResultProvider.get(), attachmentDatabaseSourceProvider.get(), enqueueContactFormResultProvider.get(), favoritePlacesProvider.get(), updateFavoritePlacesProvider.get());
  }

  /**
   * Static route for callers that already hold all twenty-four inputs. Like get(), it relies on
   * ProfileDataModule.INSTANCE and passes the arguments unchecked.
   */
  public static ProfileUseCases provideProfileUseCases(BackendUseCaseExecutor executor,
      ProfileUserAccountDatabaseDataSource userAccountDatabaseSource,
      ProfileUserAccountDataSource userAccountSource, GetPhoneNumberProfile phoneNumberProfile,
      GetPhoneNumberProfileFlow phoneNumberFlow, ProfileBankAccountDataSource bankAccountSource,
      ProfileConsentsAccountDataStore consentsStore,
      DatabaseProfileDocumentsDataSource documentsDatabaseSource,
      GetProfileDocuments documents, AppSettingRepository repository,
      FetchUserPaymentCards fetchUserPaymentCards, DeleteUserPaymentCard deleteUserPaymentCard,
      GetPaymentCardFeatureFlag paymentCardFeatureFlag,
      ProfileCommonQuestionDataSource commonQuestionSource,
      ProfileNotificationSettingsDataSource notificationSettingsSource,
      AnalyticsHelper analyticsHelper,
      FetchProfileAndUpdateAccountCountryProfile fetchCountryProfile,
      UpdateAccountAddressProfile updateAddressProfile,
      ProfileContactFormDataSource contactFormSource, SendContactFormResult sendContactFormResult,
      ProfileFileConfigAttachmentDatabaseDataSource attachmentDatabaseSource,
      EnqueueWorkRequestToSendContactFormResult enqueueContactFormResult,
      GetProfileFavoritePlaces favoritePlaces, UpdateFavoritePlaces updateFavoritePlaces) {
    // Only the module's return value is null-checked: a null makes checkNotNullFromProvides throw
    // NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideProfileUseCases(executor, userAccountDatabaseSource, userAccountSource, phoneNumberProfile, phoneNumberFlow, bankAccountSource, consentsStore, documentsDatabaseSource, documents, repository, fetchUserPaymentCards, deleteUserPaymentCard, paymentCardFeatureFlag, commonQuestionSource, notificationSettingsSource, analyticsHelper, fetchCountryProfile, updateAddressProfile, contactFormSource, sendContactFormResult, attachmentDatabaseSource, enqueueContactFormResult, favoritePlaces, updateFavoritePlaces));
  }
}
