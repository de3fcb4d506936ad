/*
 * Dagger factory for ZboxRemoteDataSource, the remote source that both ZBox repositories consume.
 * get() resolves the Apollo client and the app setting repository and hands them to
 * ZboxDataModule.INSTANCE.createRemoteDataSource, returning its non-null result.
 */
package cz.fenvinia.zbox_data.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.zbox_data.data.ZboxRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxDataModule_CreateRemoteDataSourceFactory implements Factory<ZboxRemoteDataSource> {
  private Provider<ApolloClient> apolloClientProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  public ZboxDataModule_CreateRemoteDataSourceFactory(Provider<ApolloClient> apolloClientProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static ZboxDataModule_CreateRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new ZboxDataModule_CreateRemoteDataSourceFactory(apolloClientProvider, appSettingRepositoryProvider);
  }

  @Override
  public ZboxRemoteDataSource get() {
    return createRemoteDataSource(apolloClientProvider.get(), appSettingRepositoryProvider.get());
  }

  public static ZboxRemoteDataSource createRemoteDataSource(ApolloClient apolloClient,
      AppSettingRepository appSettingRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // repositories never receive a null remote source.
    return Preconditions.checkNotNullFromProvides(ZboxDataModule.INSTANCE.createRemoteDataSource(apolloClient, appSettingRepository));
  }
}
