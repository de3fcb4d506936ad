/*
 * Supplies UpdateFirebaseConsent use cases to Dagger from one analytics-helper provider, with no
 * backend executor. create wraps the provider, and each get passes its current value through
 * newInstance to the constructor.
 */
package cz.fenvinia.profile_domain.use_case.notification;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateFirebaseConsent_Factory implements Factory<UpdateFirebaseConsent> {
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  public UpdateFirebaseConsent_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static UpdateFirebaseConsent_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new UpdateFirebaseConsent_Factory(analyticsHelperProvider);
  }

  @Override
  public UpdateFirebaseConsent get() {
    // Builds a new use case on every call. Whether the analytics helper is shared depends on the
    // provider.
    return newInstance(analyticsHelperProvider.get());
  }

  public static UpdateFirebaseConsent newInstance(AnalyticsHelper analyticsHelper) {
    return new UpdateFirebaseConsent(analyticsHelper);
  }
}
