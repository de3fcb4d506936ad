/*
 * Exposes KeyModule.provide as a Factory<Boolean> for the key-set map. The factory has no state,
 * so create hands out one shared instance, and get forwards to the static provide, which always
 * returns true.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileContactFormSelectPackageBarcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns InstanceHolder's instance, which is built only on the first call.
   */
  public static ProfileContactFormSelectPackageBarcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ProfileContactFormSelectPackageBarcodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: class initialization creates INSTANCE lazily, and the JVM makes that step
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final ProfileContactFormSelectPackageBarcodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileContactFormSelectPackageBarcodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
