/*
 * Supplies a SynchronizeDocumentsWithLanguageAndCountryUseCase to Dagger. It takes a
 * GetProfileDocuments and an AppSettingRepository from two providers and hands both to
 * ProfileDataModule.INSTANCE. get() resolves the dependencies. The static provide method does the
 * module call and the null check, so a caller that already holds both objects can skip the
 * providers.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments;
import cz.fenvinia.profile_domain.use_case.documents.SynchronizeDocumentsWithLanguageAndCountryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDataModule_ProvideSynchronizeDocumentsWithAppLanguageAndCountryUseCaseFactory implements Factory<SynchronizeDocumentsWithLanguageAndCountryUseCase> {
  private Provider<GetProfileDocuments> documentsProvider;

  private Provider<AppSettingRepository> repositoryProvider;

  public ProfileDataModule_ProvideSynchronizeDocumentsWithAppLanguageAndCountryUseCaseFactory(
      Provider<GetProfileDocuments> documentsProvider,
      Provider<AppSettingRepository> repositoryProvider) {
    this.documentsProvider = documentsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ProfileDataModule_ProvideSynchronizeDocumentsWithAppLanguageAndCountryUseCaseFactory create(
      Provider<GetProfileDocuments> documentsProvider,
      Provider<AppSettingRepository> repositoryProvider) {
    return new ProfileDataModule_ProvideSynchronizeDocumentsWithAppLanguageAndCountryUseCaseFactory(documentsProvider, repositoryProvider);
  }

  @Override
  public SynchronizeDocumentsWithLanguageAndCountryUseCase get() {
    // Each call fetches both dependencies again, documents first, and this class caches nothing.
    // If documentsProvider throws, repositoryProvider is never asked and the module is not called.
    return provideSynchronizeDocumentsWithAppLanguageAndCountryUseCase(documentsProvider.get(), repositoryProvider.get());
  }

  public static SynchronizeDocumentsWithLanguageAndCountryUseCase provideSynchronizeDocumentsWithAppLanguageAndCountryUseCase(
      GetProfileDocuments documents, AppSettingRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this method never hands back null.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideSynchronizeDocumentsWithAppLanguageAndCountryUseCase(documents, repository));
  }
}
