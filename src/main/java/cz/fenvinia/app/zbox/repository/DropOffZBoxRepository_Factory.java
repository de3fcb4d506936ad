/*
 * Builds DropOffZBoxRepository instances from six dependencies: the package DAO, the packages API,
 * the Apollo GraphQL client, an Android Context, the ZBox package metadata DAO and the app setting
 * repository. The constructor stores one provider per dependency. get resolves all six and passes
 * them to newInstance, which calls the repository constructor in that same order. The class has no
 * static create method, so it is built through its public constructor.
 */
package cz.fenvinia.app.zbox.repository;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.packages.dao.PackageDao;
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.data.data_source.remote.PackagesApiNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DropOffZBoxRepository_Factory implements Factory<DropOffZBoxRepository> {
  private Provider<PackageDao> packageDaoProvider;

  private Provider<PackagesApiNew> packagesApiProvider;

  private Provider<ApolloClient> clientProvider;

  private Provider<Context> contextProvider;

  private Provider<ZBoxPackageMetadataDao> metadataDaoProvider;

  private Provider<AppSettingRepository> settingRepositoryProvider;

  public DropOffZBoxRepository_Factory(Provider<PackageDao> packageDaoProvider,
      Provider<PackagesApiNew> packagesApiProvider, Provider<ApolloClient> clientProvider,
      Provider<Context> contextProvider, Provider<ZBoxPackageMetadataDao> metadataDaoProvider,
      Provider<AppSettingRepository> settingRepositoryProvider) {
    this.packageDaoProvider = packageDaoProvider;
    this.packagesApiProvider = packagesApiProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.metadataDaoProvider = metadataDaoProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public DropOffZBoxRepository get() {
    // Every call resolves each provider once and builds a new repository; whether the dependencies
    // themselves are new or shared is up to each provider's scope.
    return newInstance(packageDaoProvider.get(), packagesApiProvider.get(), clientProvider.get(), contextProvider.get(), metadataDaoProvider.get(), settingRepositoryProvider.get());
  }

  /**
   * Callers that already hold the dependencies can use this directly, without providers.
   */
  public static DropOffZBoxRepository newInstance(PackageDao packageDao,
      PackagesApiNew packagesApi, ApolloClient client, Context context,
      ZBoxPackageMetadataDao metadataDao, AppSettingRepository settingRepository) {
    return new DropOffZBoxRepository(packageDao, packagesApi, client, context, metadataDao, settingRepository);
  }
}
