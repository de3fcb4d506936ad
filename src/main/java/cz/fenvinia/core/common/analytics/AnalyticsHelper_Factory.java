/*
 * Builds AnalyticsHelper objects for Dagger from a FirebaseAnalytics provider and an
 * AppEventsLogger provider. get pulls one value from each provider and passes both to the
 * constructor through newInstance, so every call yields a fresh helper.
 */
package cz.fenvinia.core.common.analytics;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsHelper_Factory implements Factory<AnalyticsHelper> {
  private Provider<FirebaseAnalytics> analyticsProvider;

  private Provider<AppEventsLogger> loggerProvider;

  public AnalyticsHelper_Factory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AppEventsLogger> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // The scope metadata is empty, so nothing is cached: each call creates a new helper and
    // queries both providers again, analytics first.
    return newInstance(analyticsProvider.get(), loggerProvider.get());
  }

  // Lets callers that already hold both objects build a helper without going through providers.
  public static AnalyticsHelper newInstance(FirebaseAnalytics analytics, AppEventsLogger logger) {
    return new AnalyticsHelper(analytics, logger);
  }

  public static AnalyticsHelper_Factory create(Provider<FirebaseAnalytics> analyticsProvider, Provider<AppEventsLogger> loggerProvider) {
    return new AnalyticsHelper_Factory(analyticsProvider, loggerProvider);
  }
}
