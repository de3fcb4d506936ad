/*
 * Constructs a BackendUseCaseExecutor directly from a TokenRepository fetched on each get call.
 * The scope metadata records javax.inject.Singleton, yet this class keeps no instance. Each get
 * therefore builds a new executor, and any sharing is up to whoever wraps this factory.
 */
package cz.fenvinia.core.util;

import cz.fenvinia.core.common.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendUseCaseExecutor_Factory implements Factory<BackendUseCaseExecutor> {
  private Provider<TokenRepository> repositoryProvider;

  @Override
  public BackendUseCaseExecutor get() {
    return newInstance(repositoryProvider.get());
  }

  public static BackendUseCaseExecutor newInstance(TokenRepository repository) {
    // newInstance skips the provider for callers already holding a repository.
    return new BackendUseCaseExecutor(repository);
  }

  public BackendUseCaseExecutor_Factory(Provider<TokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BackendUseCaseExecutor_Factory create(Provider<TokenRepository> repositoryProvider) {
    return new BackendUseCaseExecutor_Factory(repositoryProvider);
  }
}
