/*
 * Supplies the KeyModule marker for RateDialogViewModel as a Dagger Factory<Boolean>. Both get and
 * the static provide delegate to KeyModule.provide, which returns true.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RateDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static RateDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. InstanceHolder creates it on first use, which works because the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RateDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RateDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
