/*
 * Builds PromotionDetailViewModel instances for Dagger from a provider of HomefeedRepository.
 * create wraps the provider. Each get call asks that provider for a repository and hands it to
 * newInstance, which runs the constructor. newInstance can also be called directly when a
 * repository is already available.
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
public final class PromotionDetailViewModel_Factory implements Factory<PromotionDetailViewModel> {
  private Provider<HomefeedRepository> repositoryProvider;

  private PromotionDetailViewModel_Factory(Provider<HomefeedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PromotionDetailViewModel_Factory create(Provider<HomefeedRepository> repositoryProvider) {
    return new PromotionDetailViewModel_Factory(repositoryProvider);
  }

  @Override
  public PromotionDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PromotionDetailViewModel newInstance(HomefeedRepository repository) {
    return new PromotionDetailViewModel(repository);
  }
}
