/*
 * Dagger factory for ZBoxErrorReportSenderImpl: get() resolves the Apollo GraphQL client and then
 * the app setting repository from their providers. It passes both to newInstance, which invokes
 * the constructor, so each get() yields a new sender.
 */
package cz.fenvinia.zbox_data.data;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZBoxErrorReportSenderImpl_Factory implements Factory<ZBoxErrorReportSenderImpl> {
  private Provider<ApolloClient> apolloClientProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  public ZBoxErrorReportSenderImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static ZBoxErrorReportSenderImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new ZBoxErrorReportSenderImpl_Factory(apolloClientProvider, appSettingRepositoryProvider);
  }

  @Override
  public ZBoxErrorReportSenderImpl get() {
    return newInstance(apolloClientProvider.get(), appSettingRepositoryProvider.get());
  }

  /**
   * Constructs the sender directly from arguments that are already resolved, bypassing the
   * providers.
   */
  public static ZBoxErrorReportSenderImpl newInstance(ApolloClient apolloClient,
      AppSettingRepository appSettingRepository) {
    return new ZBoxErrorReportSenderImpl(apolloClient, appSettingRepository);
  }
}
