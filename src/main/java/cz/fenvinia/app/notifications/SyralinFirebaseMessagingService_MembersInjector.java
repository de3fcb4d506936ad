/*
 * Fills SyralinFirebaseMessagingService's registerPushTokenProvider field with a Lazy that wraps
 * the RegisterPushToken provider. create stores the provider. injectMembers wraps it and hands it
 * to the static setter. The setter assigns the field directly, so that field must be reachable
 * from this package.
 */
package cz.fenvinia.app.notifications;

import cz.fenvinia.onboarding_domain.domain.use_case.RegisterPushToken;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SyralinFirebaseMessagingService_MembersInjector implements MembersInjector<SyralinFirebaseMessagingService> {
  private final Provider<RegisterPushToken> registerPushTokenProvider;

  private SyralinFirebaseMessagingService_MembersInjector(
      Provider<RegisterPushToken> registerPushTokenProvider) {
    this.registerPushTokenProvider = registerPushTokenProvider;
  }

  public static MembersInjector<SyralinFirebaseMessagingService> create(
      Provider<RegisterPushToken> registerPushTokenProvider) {
    return new SyralinFirebaseMessagingService_MembersInjector(registerPushTokenProvider);
  }

  @Override
  public void injectMembers(SyralinFirebaseMessagingService instance) {
    // DoubleCheck.lazy calls the provider only on the first get and caches the result. Each
    // injectMembers call builds a new Lazy, so two injected services each resolve
    // RegisterPushToken on their own.
    injectRegisterPushTokenProvider(instance, DoubleCheck.lazy(registerPushTokenProvider));
  }

  @InjectedFieldSignature("cz.fenvinia.app.notifications.SyralinFirebaseMessagingService.registerPushTokenProvider")
  public static void injectRegisterPushTokenProvider(SyralinFirebaseMessagingService instance,
      Lazy<RegisterPushToken> registerPushTokenProviderLazy) {
    instance.registerPushTokenProvider = registerPushTokenProviderLazy;
  }
}
