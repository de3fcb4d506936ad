/*
 * Builds DocumentListViewModel instances for injection from an analytics helper and a document
 * repository. The constructor stores the providers. Each get resolves both providers and passes
 * the results through newInstance to the view model constructor, producing a new view model per
 * call. The helper comes first here, the reverse of the repository-first order used by some
 * sibling factories, and all three parameter lists keep that order.
 */
package cz.fenvinia.app.user.viewmodel;

import cz.fenvinia.app.user.repository.DocumentRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentListViewModel_Factory implements Factory<DocumentListViewModel> {
  private final Provider<AnalyticsHelper> helperProvider;

  private final Provider<DocumentRepository> repositoryProvider;

  public DocumentListViewModel_Factory(Provider<AnalyticsHelper> helperProvider,
      Provider<DocumentRepository> repositoryProvider) {
    // The stored providers are not called here, so dependency creation is deferred to get.
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentListViewModel get() {
    // The helper is resolved before the repository. If a provider throws, construction stops
    // before the view model exists, and providers later in the argument list are not called.
    return newInstance(helperProvider.get(), repositoryProvider.get());
  }

  /**
   * Lets callers build the view model from dependencies they already hold, bypassing the
   * providers.
   */
  public static DocumentListViewModel newInstance(AnalyticsHelper helper,
      DocumentRepository repository) {
    return new DocumentListViewModel(helper, repository);
  }

  /**
   * Returns a new factory on each call. The distinct provider types make a swapped argument order
   * a compile error.
   */
  public static DocumentListViewModel_Factory create(Provider<AnalyticsHelper> helperProvider, Provider<DocumentRepository> repositoryProvider) {
    return new DocumentListViewModel_Factory(helperProvider, repositoryProvider);
  }
}
