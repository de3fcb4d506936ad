/*
 * Assembles the ProfileUseCases aggregate from thirty separate use cases, drawn from the account,
 * bank account, card account, consent, documents, common question, notification, contact form and
 * favorite place packages. Each dependency arrives through its own Provider. get() resolves all
 * thirty and passes them by position through newInstance to the ProfileUseCases constructor.
 * Unlike the ProfileDataModule factories, there is no module method and no null check, because
 * ProfileUseCases is built directly with new.
 */
package cz.fenvinia.profile_domain.use_case;

import cz.fenvinia.profile_domain.use_case.account.CancelDeleteAccount;
import cz.fenvinia.profile_domain.use_case.account.DeleteAccount;
import cz.fenvinia.profile_domain.use_case.account.FetchProfileAndUpdateAccountCountryProfile;
import cz.fenvinia.profile_domain.use_case.account.FetchUserPaymentCards;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfileFlow;
import cz.fenvinia.profile_domain.use_case.account.GetPlannedDeleteAccount;
import cz.fenvinia.profile_domain.use_case.account.UpdateAccountAddressProfile;
import cz.fenvinia.profile_domain.use_case.bank_account.AddBankAccountProfile;
import cz.fenvinia.profile_domain.use_case.bank_account.DeleteBankAccountProfile;
import cz.fenvinia.profile_domain.use_case.bank_account.GetBankAccountList;
import cz.fenvinia.profile_domain.use_case.bank_account.GetBankAccountProfile;
import cz.fenvinia.profile_domain.use_case.bank_account.SetBankAccountProfile;
import cz.fenvinia.profile_domain.use_case.card_account.DeleteUserPaymentCard;
import cz.fenvinia.profile_domain.use_case.card_account.GetPaymentCardFeatureFlag;
import cz.fenvinia.profile_domain.use_case.common_question.GetCommonQuestion;
import cz.fenvinia.profile_domain.use_case.consent.GetCountryConsentsProfile;
import cz.fenvinia.profile_domain.use_case.consent.UpdateCountryConsentProfile;
import cz.fenvinia.profile_domain.use_case.contact_form.EnqueueWorkRequestToSendContactFormResult;
import cz.fenvinia.profile_domain.use_case.contact_form.GetContactForMenuItems;
import cz.fenvinia.profile_domain.use_case.contact_form.ProfileGetContactFormAttachmentConfigurationFromApi;
import cz.fenvinia.profile_domain.use_case.contact_form.ProfileGetContactFormAttachmentConfigurationFromDb;
import cz.fenvinia.profile_domain.use_case.contact_form.SendContactFormResult;
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments;
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocumentsFlow;
import cz.fenvinia.profile_domain.use_case.favorite_places.GetProfileFavoritePlaces;
import cz.fenvinia.profile_domain.use_case.favorite_places.UpdateFavoritePlaces;
import cz.fenvinia.profile_domain.use_case.notification.GetAccountConsents;
import cz.fenvinia.profile_domain.use_case.notification.UpdateAccountConsents;
import cz.fenvinia.profile_domain.use_case.notification.UpdateFirebaseConsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileUseCases_Factory implements Factory<ProfileUseCases> {
  /**
   * Argument 1 of 30 for ProfileUseCases. The same GetPhoneNumberProfile type is also a dependency
   * of the address-profile module factory.
   */
  private Provider<GetPhoneNumberProfile> phoneNumberProfileProvider;

  /**
   * Argument 2. It is a separate type from GetPhoneNumberProfile, so it needs its own provider and
   * binding.
   */
  private Provider<GetPhoneNumberProfileFlow> phoneNumberProfileFlowProvider;

  /**
   * Argument 3, the first of three deletion-related use cases that sit next to each other in the
   * constructor.
   */
  private Provider<GetPlannedDeleteAccount> plannedDeleteAccountProvider;

  /**
   * Argument 4, passed between the planned-deletion and cancel-deletion use cases.
   */
  private Provider<DeleteAccount> deleteAccountProvider;

  /**
   * Argument 5, the last of the deletion-related group.
   */
  private Provider<CancelDeleteAccount> cancelDeleteAccountProvider;

  /**
   * Argument 6. Its type is the one that
   * ProfileDataModule_ProvideUpdateAccountAddressProfileFactory produces.
   */
  private Provider<UpdateAccountAddressProfile> updateAccountAddressProfileProvider;

  /**
   * Argument 7. Its type is FetchProfileAndUpdateAccountCountryProfile, not the
   * UpdateAccountCountryProfile built by the module factory; ProfileUseCases takes only this type.
   */
  private Provider<FetchProfileAndUpdateAccountCountryProfile> fetchProfileAndUpdateAccountCountryProfileProvider;

  /**
   * Argument 8, the first of four consecutive bank account use cases.
   */
  private Provider<AddBankAccountProfile> addBankAccountProfileProvider;

  /**
   * Argument 9, the second of the bank account group.
   */
  private Provider<DeleteBankAccountProfile> deleteBankAccountProfileProvider;

  /**
   * Argument 10, the third of the bank account group.
   */
  private Provider<GetBankAccountProfile> getBankAccountProfileProvider;

  /**
   * Argument 11, closing the four-member bank account group.
   */
  private Provider<SetBankAccountProfile> setBankAccountProfileProvider;

  /**
   * Argument 12, the first of two country consent use cases.
   */
  private Provider<GetCountryConsentsProfile> getCountryConsentsProfileProvider;

  /**
   * Argument 13, paired with the country consent getter before it.
   */
  private Provider<UpdateCountryConsentProfile> updateCountryConsentProfileProvider;

  /**
   * Argument 14. This is the same GetProfileDocuments type that the document synchronization
   * module factory depends on.
   */
  private Provider<GetProfileDocuments> profileDocumentsProvider;

  /**
   * Argument 15. It is a separate type from GetProfileDocuments and has its own provider.
   */
  private Provider<GetProfileDocumentsFlow> profileDocumentsFlowProvider;

  /**
   * Argument 16. Although it belongs to the bank_account package, it comes after the documents
   * pair rather than with arguments 8 to 11, so order follows the constructor, not the packages.
   */
  private Provider<GetBankAccountList> bankAccountListProvider;

  /**
   * Argument 17, the first of two payment card use cases that sit next to each other.
   */
  private Provider<FetchUserPaymentCards> fetchUserPaymentCardsProvider;

  /**
   * Argument 18, paired with FetchUserPaymentCards before it.
   */
  private Provider<DeleteUserPaymentCard> deleteUserPaymentCardProvider;

  /**
   * Argument 19, the only use case here from the common_question package.
   */
  private Provider<GetCommonQuestion> commonQuestionProvider;

  /**
   * Argument 20, the first of three use cases from the notification package.
   */
  private Provider<GetAccountConsents> accountConsentsProvider;

  /**
   * Argument 21, the second of the notification group.
   */
  private Provider<UpdateAccountConsents> updateAccountConsentsProvider;

  /**
   * Argument 22, the last of the notification group.
   */
  private Provider<UpdateFirebaseConsent> updateFirebaseConsentProvider;

  /**
   * Argument 23, the first of five contact form use cases that sit next to each other.
   */
  private Provider<GetContactForMenuItems> contactFormMenuItemsProvider;

  /**
   * Argument 24 of the contact form group.
   */
  private Provider<SendContactFormResult> sendContactFormResultProvider;

  /**
   * Argument 25 of the contact form group.
   */
  private Provider<EnqueueWorkRequestToSendContactFormResult> enqueueContactFormResultProvider;

  /**
   * Argument 26. It is a separate type from the Db variant that follows it, so the two need
   * separate bindings.
   */
  private Provider<ProfileGetContactFormAttachmentConfigurationFromApi> contactFormAttachmentFromApiProvider;

  /**
   * Argument 27, closing the contact form group.
   */
  private Provider<ProfileGetContactFormAttachmentConfigurationFromDb> contactFormAttachmentFromDbProvider;

  /**
   * Argument 28. Its type comes from the card_account package, but it sits apart from the payment
   * card pair at 17 and 18.
   */
  private Provider<GetPaymentCardFeatureFlag> paymentCardFeatureFlagProvider;

  /**
   * Argument 29, the first of the two favorite place use cases.
   */
  private Provider<GetProfileFavoritePlaces> favoritePlacesProvider;

  /**
   * Argument 30, the last constructor argument and the last provider called by get().
   */
  private Provider<UpdateFavoritePlaces> updateFavoritePlacesProvider;

  public ProfileUseCases_Factory(Provider<GetPhoneNumberProfile> phoneNumberProfileProvider,
      Provider<GetPhoneNumberProfileFlow> phoneNumberProfileFlowProvider,
      Provider<GetPlannedDeleteAccount> plannedDeleteAccountProvider,
      Provider<DeleteAccount> deleteAccountProvider,
      Provider<CancelDeleteAccount> cancelDeleteAccountProvider,
      Provider<UpdateAccountAddressProfile> updateAccountAddressProfileProvider,
      Provider<FetchProfileAndUpdateAccountCountryProfile> fetchProfileAndUpdateAccountCountryProfileProvider,
      Provider<AddBankAccountProfile> addBankAccountProfileProvider,
      Provider<DeleteBankAccountProfile> deleteBankAccountProfileProvider,
      Provider<GetBankAccountProfile> getBankAccountProfileProvider,
      Provider<SetBankAccountProfile> setBankAccountProfileProvider,
      Provider<GetCountryConsentsProfile> getCountryConsentsProfileProvider,
      Provider<UpdateCountryConsentProfile> updateCountryConsentProfileProvider,
      Provider<GetProfileDocuments> profileDocumentsProvider,
      Provider<GetProfileDocumentsFlow> profileDocumentsFlowProvider,
      Provider<GetBankAccountList> bankAccountListProvider,
      Provider<FetchUserPaymentCards> fetchUserPaymentCardsProvider,
      Provider<DeleteUserPaymentCard> deleteUserPaymentCardProvider,
      Provider<GetCommonQuestion> commonQuestionProvider,
      Provider<GetAccountConsents> accountConsentsProvider,
      Provider<UpdateAccountConsents> updateAccountConsentsProvider,
      Provider<UpdateFirebaseConsent> updateFirebaseConsentProvider,
      Provider<GetContactForMenuItems> contactFormMenuItemsProvider,
      Provider<SendContactFormResult> sendContactFormResultProvider,
      Provider<EnqueueWorkRequestToSendContactFormResult> enqueueContactFormResultProvider,
      Provider<ProfileGetContactFormAttachmentConfigurationFromApi> contactFormAttachmentFromApiProvider,
      Provider<ProfileGetContactFormAttachmentConfigurationFromDb> contactFormAttachmentFromDbProvider,
      Provider<GetPaymentCardFeatureFlag> paymentCardFeatureFlagProvider,
      Provider<GetProfileFavoritePlaces> favoritePlacesProvider,
      Provider<UpdateFavoritePlaces> updateFavoritePlacesProvider) {
    // Stores the thirty providers without calling any of them, so building the factory never
    // creates a use case; that waits until get().
    this.phoneNumberProfileProvider = phoneNumberProfileProvider;
    this.phoneNumberProfileFlowProvider = phoneNumberProfileFlowProvider;
    this.plannedDeleteAccountProvider = plannedDeleteAccountProvider;
    this.deleteAccountProvider = deleteAccountProvider;
    this.cancelDeleteAccountProvider = cancelDeleteAccountProvider;
    this.updateAccountAddressProfileProvider = updateAccountAddressProfileProvider;
    this.fetchProfileAndUpdateAccountCountryProfileProvider = fetchProfileAndUpdateAccountCountryProfileProvider;
    this.addBankAccountProfileProvider = addBankAccountProfileProvider;
    this.deleteBankAccountProfileProvider = deleteBankAccountProfileProvider;
    this.getBankAccountProfileProvider = getBankAccountProfileProvider;
    this.setBankAccountProfileProvider = setBankAccountProfileProvider;
    this.getCountryConsentsProfileProvider = getCountryConsentsProfileProvider;
    this.updateCountryConsentProfileProvider = updateCountryConsentProfileProvider;
    this.profileDocumentsProvider = profileDocumentsProvider;
    this.profileDocumentsFlowProvider = profileDocumentsFlowProvider;
    this.bankAccountListProvider = bankAccountListProvider;
    this.fetchUserPaymentCardsProvider = fetchUserPaymentCardsProvider;
    this.deleteUserPaymentCardProvider = deleteUserPaymentCardProvider;
    this.commonQuestionProvider = commonQuestionProvider;
    this.accountConsentsProvider = accountConsentsProvider;
    this.updateAccountConsentsProvider = updateAccountConsentsProvider;
    this.updateFirebaseConsentProvider = updateFirebaseConsentProvider;
    this.contactFormMenuItemsProvider = contactFormMenuItemsProvider;
    this.sendContactFormResultProvider = sendContactFormResultProvider;
    this.enqueueContactFormResultProvider = enqueueContactFormResultProvider;
    this.contactFormAttachmentFromApiProvider = contactFormAttachmentFromApiProvider;
    this.contactFormAttachmentFromDbProvider = contactFormAttachmentFromDbProvider;
    this.paymentCardFeatureFlagProvider = paymentCardFeatureFlagProvider;
    this.favoritePlacesProvider = favoritePlacesProvider;
    this.updateFavoritePlacesProvider = updateFavoritePlacesProvider;
  }

  public static ProfileUseCases_Factory create(
      Provider<GetPhoneNumberProfile> phoneNumberProfileProvider,
      Provider<GetPhoneNumberProfileFlow> phoneNumberProfileFlowProvider,
      Provider<GetPlannedDeleteAccount> plannedDeleteAccountProvider,
      Provider<DeleteAccount> deleteAccountProvider,
      Provider<CancelDeleteAccount> cancelDeleteAccountProvider,
      Provider<UpdateAccountAddressProfile> updateAccountAddressProfileProvider,
      Provider<FetchProfileAndUpdateAccountCountryProfile> fetchProfileAndUpdateAccountCountryProfileProvider,
      Provider<AddBankAccountProfile> addBankAccountProfileProvider,
      Provider<DeleteBankAccountProfile> deleteBankAccountProfileProvider,
      Provider<GetBankAccountProfile> getBankAccountProfileProvider,
      Provider<SetBankAccountProfile> setBankAccountProfileProvider,
      Provider<GetCountryConsentsProfile> getCountryConsentsProfileProvider,
      Provider<UpdateCountryConsentProfile> updateCountryConsentProfileProvider,
      Provider<GetProfileDocuments> profileDocumentsProvider,
      Provider<GetProfileDocumentsFlow> profileDocumentsFlowProvider,
      Provider<GetBankAccountList> bankAccountListProvider,
      Provider<FetchUserPaymentCards> fetchUserPaymentCardsProvider,
      Provider<DeleteUserPaymentCard> deleteUserPaymentCardProvider,
      Provider<GetCommonQuestion> commonQuestionProvider,
      Provider<GetAccountConsents> accountConsentsProvider,
      Provider<UpdateAccountConsents> updateAccountConsentsProvider,
      Provider<UpdateFirebaseConsent> updateFirebaseConsentProvider,
      Provider<GetContactForMenuItems> contactFormMenuItemsProvider,
      Provider<SendContactFormResult> sendContactFormResultProvider,
      Provider<EnqueueWorkRequestToSendContactFormResult> enqueueContactFormResultProvider,
      Provider<ProfileGetContactFormAttachmentConfigurationFromApi> contactFormAttachmentFromApiProvider,
      Provider<ProfileGetContactFormAttachmentConfigurationFromDb> contactFormAttachmentFromDbProvider,
      Provider<GetPaymentCardFeatureFlag> paymentCardFeatureFlagProvider,
      Provider<GetProfileFavoritePlaces> favoritePlacesProvider,
      Provider<UpdateFavoritePlaces> updateFavoritePlacesProvider) {
    // Takes the same argument order as the constructor. Each provider has a distinct type
    // argument, so passing them in the wrong order would not compile.
    return new ProfileUseCases_Factory(phoneNumberProfileProvider, phoneNumberProfileFlowProvider, plannedDeleteAccountProvider, deleteAccountProvider, cancelDeleteAccountProvider, updateAccountAddressProfileProvider, fetchProfileAndUpdateAccountCountryProfileProvider, addBankAccountProfileProvider, deleteBankAccountProfileProvider, getBankAccountProfileProvider, setBankAccountProfileProvider, getCountryConsentsProfileProvider, updateCountryConsentProfileProvider, profileDocumentsProvider, profileDocumentsFlowProvider, bankAccountListProvider, fetchUserPaymentCardsProvider, deleteUserPaymentCardProvider, commonQuestionProvider, accountConsentsProvider, updateAccountConsentsProvider, updateFirebaseConsentProvider, contactFormMenuItemsProvider, sendContactFormResultProvider, enqueueContactFormResultProvider, contactFormAttachmentFromApiProvider, contactFormAttachmentFromDbProvider, paymentCardFeatureFlagProvider, favoritePlacesProvider, updateFavoritePlacesProvider);
  }

  @Override
  public ProfileUseCases get() {
    // All thirty providers are called left to right in constructor order before ProfileUseCases
    // exists. If, say, the eighth (addBankAccountProfileProvider) throws, the remaining twenty-two
    // are never asked and no aggregate is built. Each successful call returns a new
    // ProfileUseCases, since nothing is cached here.
    return newInstance(phoneNumberProfileProvider.get(), phoneNumberProfileFlowProvider.get(), plannedDeleteAccountProvider.get(), deleteAccountProvider.get(), cancelDeleteAccountProvider.get(), updateAccountAddressProfileProvider.get(), fetchProfileAndUpdateAccountCountryProfileProvider.get(), addBankAccountProfileProvider.get(), deleteBankAccountProfileProvider.get(), getBankAccountProfileProvider.get(), setBankAccountProfileProvider.get(), getCountryConsentsProfileProvider.get(), updateCountryConsentProfileProvider.get(), profileDocumentsProvider.get(), profileDocumentsFlowProvider.get(), bankAccountListProvider.get(), fetchUserPaymentCardsProvider.get(), deleteUserPaymentCardProvider.get(), commonQuestionProvider.get(), accountConsentsProvider.get(), updateAccountConsentsProvider.get(), updateFirebaseConsentProvider.get(), contactFormMenuItemsProvider.get(), sendContactFormResultProvider.get(), enqueueContactFormResultProvider.get(), contactFormAttachmentFromApiProvider.get(), contactFormAttachmentFromDbProvider.get(), paymentCardFeatureFlagProvider.get(), favoritePlacesProvider.get(), updateFavoritePlacesProvider.get());
  }

  public static ProfileUseCases newInstance(GetPhoneNumberProfile phoneNumberProfile,
      GetPhoneNumberProfileFlow phoneNumberProfileFlow,
      GetPlannedDeleteAccount plannedDeleteAccount, DeleteAccount deleteAccount,
      CancelDeleteAccount cancelDeleteAccount,
      UpdateAccountAddressProfile updateAccountAddressProfile,
      FetchProfileAndUpdateAccountCountryProfile fetchProfileAndUpdateAccountCountryProfile,
      AddBankAccountProfile addBankAccountProfile, DeleteBankAccountProfile deleteBankAccountProfile,
      GetBankAccountProfile getBankAccountProfile, SetBankAccountProfile setBankAccountProfile,
      GetCountryConsentsProfile getCountryConsentsProfile,
      UpdateCountryConsentProfile updateCountryConsentProfile,
      GetProfileDocuments profileDocuments, GetProfileDocumentsFlow profileDocumentsFlow,
      GetBankAccountList bankAccountList, FetchUserPaymentCards fetchUserPaymentCards,
      DeleteUserPaymentCard deleteUserPaymentCard, GetCommonQuestion commonQuestion,
      GetAccountConsents accountConsents, UpdateAccountConsents updateAccountConsents,
      UpdateFirebaseConsent updateFirebaseConsent, GetContactForMenuItems contactFormMenuItems,
      SendContactFormResult sendContactFormResult,
      EnqueueWorkRequestToSendContactFormResult enqueueContactFormResult,
      ProfileGetContactFormAttachmentConfigurationFromApi contactFormAttachmentFromApi,
      ProfileGetContactFormAttachmentConfigurationFromDb contactFormAttachmentFromDb,
      GetPaymentCardFeatureFlag paymentCardFeatureFlag, GetProfileFavoritePlaces favoritePlaces,
      UpdateFavoritePlaces updateFavoritePlaces) {
    // Argument n here is argument n of the ProfileUseCases constructor, from phoneNumberProfile
    // first to updateFavoritePlaces thirtieth. No null check runs in this method, so a null passed
    // by a direct caller reaches the constructor as it is.
    return new ProfileUseCases(phoneNumberProfile, phoneNumberProfileFlow, plannedDeleteAccount, deleteAccount, cancelDeleteAccount, updateAccountAddressProfile, fetchProfileAndUpdateAccountCountryProfile, addBankAccountProfile, deleteBankAccountProfile, getBankAccountProfile, setBankAccountProfile, getCountryConsentsProfile, updateCountryConsentProfile, profileDocuments, profileDocumentsFlow, bankAccountList, fetchUserPaymentCards, deleteUserPaymentCard, commonQuestion, accountConsents, updateAccountConsents, updateFirebaseConsent, contactFormMenuItems, sendContactFormResult, enqueueContactFormResult, contactFormAttachmentFromApi, contactFormAttachmentFromDb, paymentCardFeatureFlag, favoritePlaces, updateFavoritePlaces);
  }
}
