/*
 * Builds ProfileRemoteDataSourceImpl from an ApolloClient and an AppSettingRepository, each drawn
 * from its own provider. On every call, get() asks both providers for a value and hands the pair
 * to newInstance, which constructs a new ProfileRemoteDataSourceImpl. The class keeps no built
 * instance between calls.
 */
package cz.fenvinia.profile_data.remote;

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
public final class ProfileRemoteDataSourceImpl_Factory implements Factory<ProfileRemoteDataSourceImpl> {
  private Provider<ApolloClient> clientProvider;

  private Provider<AppSettingRepository> repositoryProvider;

  public ProfileRemoteDataSourceImpl_Factory(Provider<ApolloClient> clientProvider,
      Provider<AppSettingRepository> repositoryProvider) {
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ProfileRemoteDataSourceImpl_Factory create(Provider<ApolloClient> clientProvider,
      Provider<AppSettingRepository> repositoryProvider) {
    return new ProfileRemoteDataSourceImpl_Factory(clientProvider, repositoryProvider);
  }

  /**
   * Arguments are evaluated left to right, so the client provider is asked first. If it throws,
   * the repository provider is never called and no data source is built.
   */
  @Override
  public ProfileRemoteDataSourceImpl get() {
    return newInstance(clientProvider.get(), repositoryProvider.get());
  }

  public static ProfileRemoteDataSourceImpl newInstance(ApolloClient client,
      AppSettingRepository repository) {
    return new ProfileRemoteDataSourceImpl(client, repository);
  }
}
