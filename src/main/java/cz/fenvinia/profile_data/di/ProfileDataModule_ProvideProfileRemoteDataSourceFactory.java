/*
 * Supplies ProfileRemoteDataSourceImpl by handing an ApolloClient and an AppSettingRepository to
 * ProfileDataModule.INSTANCE. get() resolves the client first and the settings repository second,
 * then passes both through the static provideProfileRemoteDataSource. The binding's declared type
 * is the implementation class itself, and the scope metadata records it as Singleton.
 */
package cz.fenvinia.profile_data.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.profile_data.remote.ProfileRemoteDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProfileDataModule_ProvideProfileRemoteDataSourceFactory implements Factory<ProfileRemoteDataSourceImpl> {
  /**
   * Supplies the Apollo GraphQL client that the module method receives first.
   */
  private Provider<ApolloClient> apolloClientProvider;

  /**
   * Supplies the settings repository that the module method receives second.
   */
  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  public ProfileDataModule_ProvideProfileRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static ProfileDataModule_ProvideProfileRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new ProfileDataModule_ProvideProfileRemoteDataSourceFactory(apolloClientProvider, appSettingRepositoryProvider);
  }

  @Override
  public ProfileRemoteDataSourceImpl get() {
    // Nothing is cached here, so each get() resolves both providers and calls the module again.
    return provideProfileRemoteDataSource(apolloClientProvider.get(), appSettingRepositoryProvider.get());
  }

  public static ProfileRemoteDataSourceImpl provideProfileRemoteDataSource(
      ApolloClient apolloClient, AppSettingRepository appSettingRepository) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideProfileRemoteDataSource(apolloClient, appSettingRepository));
  }
}
