/*
 * Builds SendAnalyticsEvent from a single AnalyticsHelper. create() stores the provider behind a
 * private constructor. Each get() asks it for a helper and passes the helper through newInstance
 * to the constructor. Every call therefore yields a new use case, while whether the helper is
 * shared is decided by the provider.
 */
package cz.fenvinia.onboarding_domain.domain.use_case;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendAnalyticsEvent_Factory implements Factory<SendAnalyticsEvent> {
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  @Override
  public SendAnalyticsEvent get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static SendAnalyticsEvent newInstance(AnalyticsHelper analyticsHelper) {
    return new SendAnalyticsEvent(analyticsHelper);
  }

  private SendAnalyticsEvent_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static SendAnalyticsEvent_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SendAnalyticsEvent_Factory(analyticsHelperProvider);
  }
}
