/*
 * Creates CheckIfGooglePayIsPreferred by calling its constructor directly with a
 * UserSettingRepository. No module method is involved. get() resolves the repository and forwards
 * it to newInstance.
 */
package cz.fenvinia.payment_domain.use_case;

import cz.fenvinia.core.setting.repository.UserSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckIfGooglePayIsPreferred_Factory implements Factory<CheckIfGooglePayIsPreferred> {
  /**
   * Resolved on each get(), so every new use case receives whatever repository the provider
   * returns at that moment.
   */
  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  public CheckIfGooglePayIsPreferred_Factory(
      Provider<UserSettingRepository> userSettingRepositoryProvider) {
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
  }

  public static CheckIfGooglePayIsPreferred_Factory create(
      Provider<UserSettingRepository> userSettingRepositoryProvider) {
    return new CheckIfGooglePayIsPreferred_Factory(userSettingRepositoryProvider);
  }

  @Override
  public CheckIfGooglePayIsPreferred get() {
    // Each call builds a new CheckIfGooglePayIsPreferred, so two get() calls return two distinct
    // objects.
    return newInstance(userSettingRepositoryProvider.get());
  }

  public static CheckIfGooglePayIsPreferred newInstance(
      UserSettingRepository userSettingRepository) {
    // A constructor call cannot produce null, so no null check is needed here, unlike the
    // module-based factories.
    return new CheckIfGooglePayIsPreferred(userSettingRepository);
  }
}
