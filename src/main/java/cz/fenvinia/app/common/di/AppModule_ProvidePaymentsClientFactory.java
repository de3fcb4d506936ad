/*
 * Dagger factory that creates a Google Pay PaymentsClient through AppModule.providePaymentsClient,
 * passing a Context from the ApplicationContext binding. get reads the context provider and
 * delegates to the static method on each call, with no caching.
 */
package cz.fenvinia.app.common.di;

import android.content.Context;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AppModule_ProvidePaymentsClientFactory implements Factory<PaymentsClient> {
  private AppModule module;

  // Qualified as the application context, per the qualifier metadata.
  private Provider<Context> contextProvider;

  public AppModule_ProvidePaymentsClientFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidePaymentsClientFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePaymentsClientFactory(module, contextProvider);
  }

  @Override
  public PaymentsClient get() {
    return providePaymentsClient(module, contextProvider.get());
  }

  public static PaymentsClient providePaymentsClient(AppModule instance, Context context) {
    // Unlike the other module factories, the result is returned without checkNotNullFromProvides,
    // so a null from the module reaches the caller as null.
    return instance.providePaymentsClient(context);
  }
}
