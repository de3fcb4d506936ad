/*
 * Produces GetPhoneNumberProfile from a BackendUseCaseExecutor, the remote and db user account
 * data sources, GetAppLanguageCodeUseCase and UpdateAccountCountryProfile. Its product is an input
 * to FetchProfileAndUpdateAccountCountryProfile and to ProfileUseCases in their factories here.
 * get() pulls all five inputs from providers and forwards them to ProfileDataModule.INSTANCE.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource;
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource;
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
public final class ProfileDataModule_ProvideGetPhoneNumberProfileFactory implements Factory<GetPhoneNumberProfile> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  /**
   * There are two user account sources of different types: this one comes from the remote package
   * and the next but one from the db package. The module receives them in that order.
   */
  private Provider<ProfileUserAccountDataSource> userAccountSourceProvider;

  private Provider<GetAppLanguageCodeUseCase> languageCodeUseCaseProvider;

  private Provider<ProfileUserAccountDatabaseDataSource> userAccountDatabaseSourceProvider;

  /**
   * UpdateAccountCountryProfile is also an input of FetchProfileAndUpdateAccountCountryProfile,
   * whose factory also takes this class's own product.
   */
  private Provider<UpdateAccountCountryProfile> updateCountryProfileProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get().
   */
  public ProfileDataModule_ProvideGetPhoneNumberProfileFactory(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileUserAccountDataSource> userAccountSourceProvider,
      Provider<GetAppLanguageCodeUseCase> languageCodeUseCaseProvider,
      Provider<ProfileUserAccountDatabaseDataSource> userAccountDatabaseSourceProvider,
      Provider<UpdateAccountCountryProfile> updateCountryProfileProvider) {
    this.executorProvider = executorProvider;
    this.userAccountSourceProvider = userAccountSourceProvider;
    this.languageCodeUseCaseProvider = languageCodeUseCaseProvider;
    this.userAccountDatabaseSourceProvider = userAccountDatabaseSourceProvider;
    this.updateCountryProfileProvider = updateCountryProfileProvider;
  }

  public static ProfileDataModule_ProvideGetPhoneNumberProfileFactory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileUserAccountDataSource> userAccountSourceProvider,
      Provider<GetAppLanguageCodeUseCase> languageCodeUseCaseProvider,
      Provider<ProfileUserAccountDatabaseDataSource> userAccountDatabaseSourceProvider,
      Provider<UpdateAccountCountryProfile> updateCountryProfileProvider) {
    return new ProfileDataModule_ProvideGetPhoneNumberProfileFactory(executorProvider, userAccountSourceProvider, languageCodeUseCaseProvider, userAccountDatabaseSourceProvider, updateCountryProfileProvider);
  }

  /**
   * Evaluates the five providers left to right and keeps nothing afterwards. A second call asks
   * all five again.
   */
  @Override
  public GetPhoneNumberProfile get() {
    return provideGetPhoneNumberProfile(executorProvider.get(), userAccountSourceProvider.get(), languageCodeUseCaseProvider.get(), userAccountDatabaseSourceProvider.get(), updateCountryProfileProvider.get());
  }

  /**
   * Only the module's return value is null-checked; the arguments pass through unchecked.
   */
  public static GetPhoneNumberProfile provideGetPhoneNumberProfile(BackendUseCaseExecutor executor,
      ProfileUserAccountDataSource userAccountSource,
      GetAppLanguageCodeUseCase languageCodeUseCase,
      ProfileUserAccountDatabaseDataSource userAccountDatabaseSource,
      UpdateAccountCountryProfile updateCountryProfile) {
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideGetPhoneNumberProfile(executor, userAccountSource, languageCodeUseCase, userAccountDatabaseSource, updateCountryProfile));
  }
}
