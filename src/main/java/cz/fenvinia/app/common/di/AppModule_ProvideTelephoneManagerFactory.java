package cz.fenvinia.app.common.di;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies TelephonyManager, built by AppModule from the Context taken from contextProvider on
 * each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTelephoneManagerFactory implements Factory<TelephonyManager> {
  private AppModule module;

  private Provider<Context> contextProvider;

  @Override
  public TelephonyManager get() {
    return provideTelephoneManager(module, contextProvider.get());
  }

  // Calls the module's provideTelephonyManager; the spelling differs from this method's name. The
  // result passes through Preconditions.d.
  public static TelephonyManager provideTelephoneManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManager(context));
  }
}
