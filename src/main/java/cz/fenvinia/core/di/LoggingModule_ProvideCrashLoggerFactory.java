/*
 * Supplies the CrashLogger that LoggingModule builds around a FirebaseCrashlytics instance. get
 * resolves Crashlytics from its provider and passes it to provideCrashLogger, which delegates to
 * the module and rejects a null result.
 */
package cz.fenvinia.core.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cz.fenvinia.core.common.crash_reporting.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as metadata; this factory keeps no logger, so each get asks the
 * Crashlytics provider and the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggingModule_ProvideCrashLoggerFactory implements Factory<CrashLogger> {
  private Provider<FirebaseCrashlytics> crashlyticsProvider;

  public LoggingModule_ProvideCrashLoggerFactory(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CrashLogger get() {
    return provideCrashLogger(crashlyticsProvider.get());
  }

  public static CrashLogger provideCrashLogger(FirebaseCrashlytics crashlytics) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, so no
    // null CrashLogger is injected.
    return Preconditions.checkNotNullFromProvides(LoggingModule.INSTANCE.provideCrashLogger(crashlytics));
  }

  public static LoggingModule_ProvideCrashLoggerFactory create(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new LoggingModule_ProvideCrashLoggerFactory(crashlyticsProvider);
  }
}
