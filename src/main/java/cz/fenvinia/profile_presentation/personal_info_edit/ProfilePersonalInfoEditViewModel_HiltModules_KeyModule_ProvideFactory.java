/*
 * Dagger factory for KeyModule.provide, which returns the boolean marker that puts the ViewModel's
 * key in the key set. It holds no state, so create hands every caller one shared instance. get
 * boxes the result of the static provide, which forwards to the module method.
 */
package cz.fenvinia.profile_presentation.personal_info_edit;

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
public final class ProfilePersonalInfoEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ProfilePersonalInfoEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ProfilePersonalInfoEditViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating the instance until create first runs.
  private static final class InstanceHolder {
    static final ProfilePersonalInfoEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePersonalInfoEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
