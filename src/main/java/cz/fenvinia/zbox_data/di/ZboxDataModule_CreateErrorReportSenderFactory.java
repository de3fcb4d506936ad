/*
 * Dagger factory that binds the ZBoxErrorReportSender interface. get() resolves the Apollo client
 * and the app setting repository, then ZboxDataModule.INSTANCE.createErrorReportSender builds the
 * sender, and the result is checked for null. Unlike ZBoxErrorReportSenderImpl_Factory, this
 * factory leaves the choice of concrete type to the module method.
 */
package cz.fenvinia.zbox_data.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxDataModule_CreateErrorReportSenderFactory implements Factory<ZBoxErrorReportSender> {
  private Provider<ApolloClient> apolloClientProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  public ZboxDataModule_CreateErrorReportSenderFactory(Provider<ApolloClient> apolloClientProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static ZboxDataModule_CreateErrorReportSenderFactory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new ZboxDataModule_CreateErrorReportSenderFactory(apolloClientProvider, appSettingRepositoryProvider);
  }

  @Override
  public ZBoxErrorReportSender get() {
    return createErrorReportSender(apolloClientProvider.get(), appSettingRepositoryProvider.get());
  }

  public static ZBoxErrorReportSender createErrorReportSender(
      ApolloClient apolloClient, AppSettingRepository appSettingRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ZboxDataModule.INSTANCE.createErrorReportSender(apolloClient, appSettingRepository));
  }
}
