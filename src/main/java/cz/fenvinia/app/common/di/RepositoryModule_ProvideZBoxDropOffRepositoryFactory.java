package cz.fenvinia.app.common.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.packages.dao.PackageDao;
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao;
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.data.data_source.remote.PackagesApiNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds DropOffZBoxRepository from two DAOs, PackagesApiNew, the ApolloClient, a Context and app
 * settings. All six are resolved again on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideZBoxDropOffRepositoryFactory implements Factory<DropOffZBoxRepository> {
  private RepositoryModule module;

  private Provider<PackageDao> packageDaoProvider;

  private Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider;

  private Provider<PackagesApiNew> packagesApiNewProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<Context> contextProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  @Override
  public DropOffZBoxRepository get() {
    // Arguments are evaluated left to right, so the DAO providers run before the network, Context
    // and settings providers.
    return provideZBoxDropOffRepository(module, packageDaoProvider.get(), zBoxPackageMetadataDaoProvider.get(), packagesApiNewProvider.get(), apolloClientProvider.get(), contextProvider.get(), appSettingRepositoryProvider.get());
  }

  /**
   * Static entry point whose parameters match the module method's order one to one.
   */
  public static DropOffZBoxRepository provideZBoxDropOffRepository(RepositoryModule module,
      PackageDao packageDao, ZBoxPackageMetadataDao zBoxPackageMetadataDao,
      PackagesApiNew packagesApiNew, ApolloClient apolloClient, Context context,
      AppSettingRepository appSettingRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideDropOffZBoxRepository(packageDao, zBoxPackageMetadataDao, packagesApiNew, apolloClient, context, appSettingRepository));
  }
}
