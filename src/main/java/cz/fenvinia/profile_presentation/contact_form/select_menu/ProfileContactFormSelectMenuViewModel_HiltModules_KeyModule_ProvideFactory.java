/*
 * Exposes KeyModule.provide as a Factory<Boolean> for the key-set map. The factory has no state,
 * so create returns one shared instance, and get forwards to the static provide, which always
 * yields true.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileContactFormSelectMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The shared instance comes from InstanceHolder, so it is built only on the first call.
   */
  public static ProfileContactFormSelectMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ProfileContactFormSelectMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: class initialization builds INSTANCE lazily, and the JVM makes that step
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final ProfileContactFormSelectMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileContactFormSelectMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
