/*
 * Supplies the key-set value for IntroViewModel as a Factory<Boolean>. The single shared instance
 * forwards get through provide to KeyModule.provide, so it always returns true.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static IntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive result for the Factory<Boolean> return type.
    return provide();
  }

  public static boolean provide() {
    return IntroViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, lazily, when the holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final IntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
