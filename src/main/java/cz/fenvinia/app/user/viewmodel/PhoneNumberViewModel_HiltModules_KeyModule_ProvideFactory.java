/*
 * Supplies the key-set value for PhoneNumberViewModel as a Factory<Boolean>. create returns one
 * shared instance whose get forwards through provide to KeyModule.provide, so it always yields
 * true.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed for the Factory<Boolean> return type.
    return provide();
  }

  public static boolean provide() {
    return PhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first access to the holder, lazily and thread-safely by JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
