/*
 * Builds PageDetailViewModel instances for Dagger from a provider of HomefeedRepository. create
 * wraps the provider. Each get call asks that provider for a repository and passes it to
 * newInstance, which runs the constructor. newInstance can also be called directly when a
 * repository is already at hand.
 */
package cz.fenvinia.app.dashboard.viewmodel;

import cz.fenvinia.app.dashboard.repository.HomefeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PageDetailViewModel_Factory implements Factory<PageDetailViewModel> {
  private Provider<HomefeedRepository> repositoryProvider;

  private PageDetailViewModel_Factory(Provider<HomefeedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PageDetailViewModel_Factory create(Provider<HomefeedRepository> repositoryProvider) {
    return new PageDetailViewModel_Factory(repositoryProvider);
  }

  @Override
  public PageDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PageDetailViewModel newInstance(HomefeedRepository repository) {
    return new PageDetailViewModel(repository);
  }
}
