/*
 * Builds PrivacySettingsViewModel instances for injection from a single user repository provider,
 * resolving it on each get and passing the result through newInstance to the view model
 * constructor.
 */
package cz.fenvinia.app.user.viewmodel;

import cz.fenvinia.app.user.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacySettingsViewModel_Factory implements Factory<PrivacySettingsViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public PrivacySettingsViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    // Only the provider is stored, so the repository is not created until get runs.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrivacySettingsViewModel get() {
    // Each call builds a new view model. Whether the repository instance is shared across calls
    // depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static PrivacySettingsViewModel newInstance(UserRepository repository) {
    return new PrivacySettingsViewModel(repository);
  }

  /**
   * Returns a new factory per call rather than a shared instance, because it wraps the given
   * provider.
   */
  public static PrivacySettingsViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new PrivacySettingsViewModel_Factory(repositoryProvider);
  }
}
