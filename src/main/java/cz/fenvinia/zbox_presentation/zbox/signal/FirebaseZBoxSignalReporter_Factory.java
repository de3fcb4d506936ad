/*
 * Supplies FirebaseZBoxSignalReporter instances for injection. Each get call resolves an
 * AnalyticsHelper and a CrashLogger from their providers and hands both to newInstance, which
 * constructs a new reporter.
 */
package cz.fenvinia.zbox_presentation.zbox.signal;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core.common.crash_reporting.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseZBoxSignalReporter_Factory implements Factory<FirebaseZBoxSignalReporter> {
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  public FirebaseZBoxSignalReporter_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static FirebaseZBoxSignalReporter_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new FirebaseZBoxSignalReporter_Factory(analyticsHelperProvider, crashLoggerProvider);
  }

  @Override
  public FirebaseZBoxSignalReporter get() {
    // The arguments follow the constructor's order: the analytics helper first, then the crash
    // logger.
    return newInstance(analyticsHelperProvider.get(), crashLoggerProvider.get());
  }

  public static FirebaseZBoxSignalReporter newInstance(AnalyticsHelper analyticsHelper,
      CrashLogger crashLogger) {
    return new FirebaseZBoxSignalReporter(analyticsHelper, crashLogger);
  }
}
