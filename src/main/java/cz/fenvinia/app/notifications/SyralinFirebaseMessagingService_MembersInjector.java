package cz.fenvinia.app.notifications;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SyralinFirebaseMessagingService_MembersInjector implements MembersInjector<SyralinFirebaseMessagingService> {
  /**
   * Stores the Lazy itself, so the provider is resolved on first get(), not when the service is
   * injected.
   */
  public static void injectLazy(SyralinFirebaseMessagingService instance,
      Lazy registerPushTokenProviderLazy) {
    // Direct assignment needs the field to be visible within this package.
    instance.registerPushTokenProvider = registerPushTokenProviderLazy;
  }
}
