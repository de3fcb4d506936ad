/*
 * Builds GetRecentRecipients for the dependency graph. get() resolves a
 * RecentRecipientsPagingSourceFactory from its provider and gives it to newInstance, which passes
 * it to the constructor.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecentRecipients_Factory implements Factory<GetRecentRecipients> {
  private final Provider<RecentRecipientsPagingSourceFactory> factoryProvider;

  public GetRecentRecipients_Factory(Provider<RecentRecipientsPagingSourceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GetRecentRecipients get() {
    return newInstance(factoryProvider.get());
  }

  /**
   * Uses the new keyword, so every call returns a separate GetRecentRecipients even when the same
   * factory is passed.
   */
  public static GetRecentRecipients newInstance(RecentRecipientsPagingSourceFactory factory) {
    return new GetRecentRecipients(factory);
  }
}
