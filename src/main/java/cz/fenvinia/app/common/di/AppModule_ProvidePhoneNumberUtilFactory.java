/*
 * Dagger factory that supplies a libphonenumber PhoneNumberUtil by giving the application Context
 * to AppModule.providePhoneNumberUtil. The context provider is read on each get, and the static
 * method checks the result before returning it; nothing is cached here.
 */
package cz.fenvinia.app.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private AppModule module;

  // Bound under the ApplicationContext qualifier listed in the class's qualifier metadata.
  private Provider<Context> contextProvider;

  public AppModule_ProvidePhoneNumberUtilFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidePhoneNumberUtilFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePhoneNumberUtilFactory(module, contextProvider);
  }

  @Override
  public PhoneNumberUtil get() {
    // The Context is requested from the provider on every call, and then the module runs again.
    return providePhoneNumberUtil(module, contextProvider.get());
  }

  public static PhoneNumberUtil providePhoneNumberUtil(AppModule instance, Context context) {
    // A null result makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberUtil(context));
  }
}
