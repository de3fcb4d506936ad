/*
 * Supplies a TelephonyManager from AppModule, given a Context from contextProvider; the qualifier
 * metadata names Hilt's ApplicationContext qualifier, so the Context handed in is the
 * application's rather than an activity's.
 */
package cz.fenvinia.app.common.di;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private AppModule module;

  private Provider<Context> contextProvider;

  public AppModule_ProvideTelephonyManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideTelephonyManagerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideTelephonyManagerFactory(module, contextProvider);
  }

  @Override
  public TelephonyManager get() {
    // The Context is fetched on each call, before the module method runs; nothing is kept between
    // calls.
    return provideTelephonyManager(module, contextProvider.get());
  }

  public static TelephonyManager provideTelephonyManager(AppModule instance, Context context) {
    // A null result throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManager(context));
  }
}
