/*
 * Supplies a DocumentRepository to the dependency graph by passing a Context, a DocumentApi, a
 * DocumentVersionDao and an AppSettingRepository, together with the RepositoryModule, to the
 * module's provideDocumentRepository method. The component obtains the factory through create and
 * calls get whenever it needs a value. get resolves all four providers on every call and keeps no
 * repository itself, whatever the Singleton scope metadata records. The static
 * provideDocumentRepository lets callers that already hold the arguments skip the providers, and
 * it rejects a null result.
 */
package cz.fenvinia.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds the legacy DocumentRepository; one instance for the app.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class RepositoryModule_ProvideDocumentRepositoryFactory implements Factory<cz.fenvinia.app.user.repository.DocumentRepository> {
  private final RepositoryModule module;

  private final Provider<android.content.Context> contextProvider;

  private final Provider<cz.fenvinia.app.user.api.DocumentApi> apiProvider;

  private final Provider<cz.fenvinia.app.dashboard.dao.DocumentVersionDao> daoProvider;

  private final Provider<cz.fenvinia.core.setting.repository.AppSettingRepository> appSettingRepositoryProvider;

  public RepositoryModule_ProvideDocumentRepositoryFactory(RepositoryModule module, Provider<android.content.Context> contextProvider, Provider<cz.fenvinia.app.user.api.DocumentApi> apiProvider, Provider<cz.fenvinia.app.dashboard.dao.DocumentVersionDao> daoProvider, Provider<cz.fenvinia.core.setting.repository.AppSettingRepository> appSettingRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  @Override
  public cz.fenvinia.app.user.repository.DocumentRepository get() {
    // Providers are called left to right (context, api, dao, then settings), so an exception from
    // one stops the later ones and no repository is built.
    return provideDocumentRepository(module, contextProvider.get(), apiProvider.get(), daoProvider.get(), appSettingRepositoryProvider.get());
  }

  // Only stores the module and the providers; nothing is resolved until get is called.
  public static RepositoryModule_ProvideDocumentRepositoryFactory create(RepositoryModule module, Provider<android.content.Context> contextProvider, Provider<cz.fenvinia.app.user.api.DocumentApi> apiProvider, Provider<cz.fenvinia.app.dashboard.dao.DocumentVersionDao> daoProvider, Provider<cz.fenvinia.core.setting.repository.AppSettingRepository> appSettingRepositoryProvider) {
    return new RepositoryModule_ProvideDocumentRepositoryFactory(module, contextProvider, apiProvider, daoProvider, appSettingRepositoryProvider);
  }

  public static cz.fenvinia.app.user.repository.DocumentRepository provideDocumentRepository(RepositoryModule instance, android.content.Context context, cz.fenvinia.app.user.api.DocumentApi api, cz.fenvinia.app.dashboard.dao.DocumentVersionDao dao, cz.fenvinia.core.setting.repository.AppSettingRepository appSettingRepository) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException if the module method returned null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentRepository(context, api, dao, appSettingRepository));
  }
}
