/*
 * Produces FetchProfileAndUpdateAccountCountryProfile from six other use cases rather than from
 * data sources: UpdateAccountCountryProfile, GetPhoneNumberProfile, GetAppLanguageCodeUseCase,
 * FetchAndStoreConsent, GetLegalConsent and DeleteAllOrders. Two of them come from the onboarding
 * domain and one from core settings. get() asks each provider in turn and passes the results to
 * ProfileDataModule.INSTANCE, which must not return null.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase;
import cz.fenvinia.onboarding_domain.domain.use_case.FetchAndStoreConsent;
import cz.fenvinia.onboarding_domain.domain.use_case.GetLegalConsent;
import cz.fenvinia.profile_domain.use_case.account.DeleteAllOrders;
import cz.fenvinia.profile_domain.use_case.account.FetchProfileAndUpdateAccountCountryProfile;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.profile_domain.use_case.account.UpdateAccountCountryProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDataModule_ProvideFetchProfileAndUpdateAccountCountryProfileFactory implements Factory<FetchProfileAndUpdateAccountCountryProfile> {
  /**
   * UpdateAccountCountryProfile is also an input of GetPhoneNumberProfile in that type's own
   * factory. Building this object through its providers can therefore request
   * UpdateAccountCountryProfile twice: once directly and once inside GetPhoneNumberProfile.
   */
  private Provider<UpdateAccountCountryProfile> updateCountryProfileProvider;

  private Provider<GetPhoneNumberProfile> phoneNumberProfileProvider;

  private Provider<GetAppLanguageCodeUseCase> languageCodeUseCaseProvider;

  private Provider<FetchAndStoreConsent> fetchConsentProvider;

  private Provider<GetLegalConsent> legalConsentProvider;

  private Provider<DeleteAllOrders> deleteOrdersProvider;

  /**
   * Takes the six providers in the order the module method uses them, and create forwards to it
   * unchanged. Storing them calls none of them.
   */
  public ProfileDataModule_ProvideFetchProfileAndUpdateAccountCountryProfileFactory(
      Provider<UpdateAccountCountryProfile> updateCountryProfileProvider,
      Provider<GetPhoneNumberProfile> phoneNumberProfileProvider,
      Provider<GetAppLanguageCodeUseCase> languageCodeUseCaseProvider,
      Provider<FetchAndStoreConsent> fetchConsentProvider,
      Provider<GetLegalConsent> legalConsentProvider,
      Provider<DeleteAllOrders> deleteOrdersProvider) {
    this.updateCountryProfileProvider = updateCountryProfileProvider;
    this.phoneNumberProfileProvider = phoneNumberProfileProvider;
    this.languageCodeUseCaseProvider = languageCodeUseCaseProvider;
    this.fetchConsentProvider = fetchConsentProvider;
    this.legalConsentProvider = legalConsentProvider;
    this.deleteOrdersProvider = deleteOrdersProvider;
  }

  public static ProfileDataModule_ProvideFetchProfileAndUpdateAccountCountryProfileFactory create(
      Provider<UpdateAccountCountryProfile> updateCountryProfileProvider,
      Provider<GetPhoneNumberProfile> phoneNumberProfileProvider,
      Provider<GetAppLanguageCodeUseCase> languageCodeUseCaseProvider,
      Provider<FetchAndStoreConsent> fetchConsentProvider,
      Provider<GetLegalConsent> legalConsentProvider,
      Provider<DeleteAllOrders> deleteOrdersProvider) {
    return new ProfileDataModule_ProvideFetchProfileAndUpdateAccountCountryProfileFactory(updateCountryProfileProvider, phoneNumberProfileProvider, languageCodeUseCaseProvider, fetchConsentProvider, legalConsentProvider, deleteOrdersProvider);
  }

  /**
   * Providers are asked one by one in declaration order. The class holds no built result, so each
   * call yields whatever the module produces from new provider values.
   */
  @Override
  public FetchProfileAndUpdateAccountCountryProfile get() {
    return provideFetchProfileAndUpdateAccountCountryProfile(updateCountryProfileProvider.get(), phoneNumberProfileProvider.get(), languageCodeUseCaseProvider.get(), fetchConsentProvider.get(), legalConsentProvider.get(), deleteOrdersProvider.get());
  }

  /**
   * Static route for callers that already hold the six use cases. It skips the providers but still
   * checks the module's result for null.
   */
  public static FetchProfileAndUpdateAccountCountryProfile provideFetchProfileAndUpdateAccountCountryProfile(
      UpdateAccountCountryProfile updateCountryProfile, GetPhoneNumberProfile phoneNumberProfile,
      GetAppLanguageCodeUseCase languageCodeUseCase, FetchAndStoreConsent fetchConsent,
      GetLegalConsent legalConsent, DeleteAllOrders deleteOrders) {
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideFetchProfileAndUpdateAccountCountryProfile(updateCountryProfile, phoneNumberProfile, languageCodeUseCase, fetchConsent, legalConsent, deleteOrders));
  }
}
