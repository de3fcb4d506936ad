/*
 * Supplies the key-set entry for the delete-account view model as a Factory, delegating to
 * KeyModule.provide.
 */
package cz.fenvinia.profile_presentation.delete_account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileDeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns one shared instance, created on first use when the holder class is initialized.
   */
  public static ProfileDeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ProfileDeleteAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The factory holds no state, so a single instance serves every caller.
     */
    static final ProfileDeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileDeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
