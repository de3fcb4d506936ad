/*
 * Builds ArchiveViewModel objects for the dependency graph. It keeps a provider for the archive
 * repository and asks it for a repository only when a view model is requested, then passes that
 * repository to the view model constructor.
 */
package cz.fenvinia.app.packages.viewmodel.archive;

import cz.fenvinia.app.packages.repository.ArchiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchiveViewModel_Factory implements Factory<ArchiveViewModel> {
  private final Provider<ArchiveRepository> archiveRepositoryProvider;

  public ArchiveViewModel_Factory(Provider<ArchiveRepository> archiveRepositoryProvider) {
    this.archiveRepositoryProvider = archiveRepositoryProvider;
  }

  public static ArchiveViewModel_Factory create(Provider<ArchiveRepository> archiveRepositoryProvider) {
    return new ArchiveViewModel_Factory(archiveRepositoryProvider);
  }

  @Override
  public ArchiveViewModel get() {
    // The repository is resolved on each call rather than at construction, and newInstance always
    // calls the constructor, so every get() returns a new view model.
    return newInstance(archiveRepositoryProvider.get());
  }

  /**
   * Static path for callers that already hold a resolved repository and do not need the provider.
   */
  public static ArchiveViewModel newInstance(ArchiveRepository archiveRepository) {
    return new ArchiveViewModel(archiveRepository);
  }
}
