/*
 * Sets the analytics field of a WelcomeFragment to a FirebaseAnalytics instance from the provider
 * held since construction. injectMembers fetches one per call and passes it to the static setter.
 */
package cz.fenvinia.app.user.view.fragment.onboarding;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  /**
   * Consulted on each injectMembers call, not cached here.
   */
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public WelcomeFragment_MembersInjector(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WelcomeFragment> create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new WelcomeFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This is static so a ready FirebaseAnalytics can be assigned directly. It performs no null
   * check.
   */
  public static void injectAnalytics(WelcomeFragment instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
