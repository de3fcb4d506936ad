/*
 * Supplies the AppEventsLogger that AnalyticsModule builds from a Context. get resolves the
 * Context from its provider and hands it to provideAppEventsLogger, which delegates to the module
 * and rejects a null result.
 */
package cz.fenvinia.core.di;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata records Singleton and the qualifier metadata marks the Context as the
 * application context; this class keeps no instance, so any single-instance behaviour comes from
 * whatever wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAppEventsLoggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideAppEventsLogger(contextProvider.get());
  }

  public static AppEventsLogger provideAppEventsLogger(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null logger reaches the graph.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAppEventsLogger(context));
  }

  public static AnalyticsModule_ProvideAppEventsLoggerFactory create(Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAppEventsLoggerFactory(contextProvider);
  }
}
