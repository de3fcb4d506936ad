/*
 * Hands out the FirebaseCrashlytics instance obtained through LoggingModule, which feeds the
 * CrashLogger factory. The factory has no fields, so create always returns one shared instance,
 * and get delegates to the module on every call.
 */
package cz.fenvinia.core.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggingModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoggingModule.INSTANCE.provideFirebaseCrashlytics());
  }

  // The JVM creates this instance lazily and only once, when create first reads it.
  private static final class InstanceHolder {
    static final LoggingModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new LoggingModule_ProvideFirebaseCrashlyticsFactory();
  }

  public static LoggingModule_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
