/*
 * Builds PickupZBoxRepository instances from seven dependencies: the package DAO, the ZBox package
 * metadata DAO, the report error log DAO, the packages API, the Apollo GraphQL client, an Android
 * Context and the app setting repository. The provider fields are set through the public
 * constructor or the static create method. get resolves them and newInstance calls the repository
 * constructor. Compared with the drop-off factory, it adds the error log DAO and takes the
 * metadata DAO second rather than fifth.
 */
package cz.fenvinia.app.zbox.repository;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.packages.dao.PackageDao;
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao;
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao;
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
public final class PickupZBoxRepository_Factory implements Factory<PickupZBoxRepository> {
  private Provider<PackageDao> packageDaoProvider;

  private Provider<ZBoxPackageMetadataDao> metadataDaoProvider;

  private Provider<ZBoxReportErrorLogEntryDao> errorLogDaoProvider;

  private Provider<PackagesApiNew> packagesApiProvider;

  private Provider<ApolloClient> clientProvider;

  private Provider<Context> contextProvider;

  private Provider<AppSettingRepository> settingRepositoryProvider;

  public PickupZBoxRepository_Factory(Provider<PackageDao> packageDaoProvider,
      Provider<ZBoxPackageMetadataDao> metadataDaoProvider,
      Provider<ZBoxReportErrorLogEntryDao> errorLogDaoProvider,
      Provider<PackagesApiNew> packagesApiProvider, Provider<ApolloClient> clientProvider,
      Provider<Context> contextProvider,
      Provider<AppSettingRepository> settingRepositoryProvider) {
    this.packageDaoProvider = packageDaoProvider;
    this.metadataDaoProvider = metadataDaoProvider;
    this.errorLogDaoProvider = errorLogDaoProvider;
    this.packagesApiProvider = packagesApiProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Equivalent to the public constructor. Both take the providers in the same order as the
   * repository constructor's arguments.
   */
  public static PickupZBoxRepository_Factory create(Provider<PackageDao> packageDaoProvider,
      Provider<ZBoxPackageMetadataDao> metadataDaoProvider,
      Provider<ZBoxReportErrorLogEntryDao> errorLogDaoProvider,
      Provider<PackagesApiNew> packagesApiProvider, Provider<ApolloClient> clientProvider,
      Provider<Context> contextProvider,
      Provider<AppSettingRepository> settingRepositoryProvider) {
    return new PickupZBoxRepository_Factory(packageDaoProvider, metadataDaoProvider, errorLogDaoProvider, packagesApiProvider, clientProvider, contextProvider, settingRepositoryProvider);
  }

  @Override
  public PickupZBoxRepository get() {
    // Every call resolves all seven providers and returns a new PickupZBoxRepository; each
    // dependency is fresh or shared according to its provider's scope.
    return newInstance(packageDaoProvider.get(), metadataDaoProvider.get(), errorLogDaoProvider.get(), packagesApiProvider.get(), clientProvider.get(), contextProvider.get(), settingRepositoryProvider.get());
  }

  /**
   * Callers that already hold the seven dependencies can use this without providers; it adds no
   * checks of its own.
   */
  public static PickupZBoxRepository newInstance(PackageDao packageDao,
      ZBoxPackageMetadataDao metadataDao, ZBoxReportErrorLogEntryDao errorLogDao,
      PackagesApiNew packagesApi, ApolloClient client, Context context,
      AppSettingRepository settingRepository) {
    return new PickupZBoxRepository(packageDao, metadataDao, errorLogDao, packagesApi, client, context, settingRepository);
  }
}
