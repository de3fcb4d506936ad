/*
 * Wraps KeyModule.provide as a Factory so that the key set entry for
 * ProfilePaymentMethodsViewModel can be supplied on demand. The create method returns one shared,
 * stateless instance, and get forwards to the static provide, which yields true.
 */
package cz.fenvinia.app.user.payu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilePaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ProfilePaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ProfilePaymentMethodsViewModel_HiltModules.KeyModule.provide();
  }

  // Loaded on the first create call, so the single instance is built lazily and only once.
  private static final class InstanceHolder {
    static final ProfilePaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
