/*
 * Exposes KeyModule.provide through the Factory interface for the key-set binding, using one
 * shared stateless instance.
 */
package cz.fenvinia.profile_presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProfileMainScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ProfileMainScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder delays creating INSTANCE until the first create() call, through the JVM's
    // lazy class initialization.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean.
    return provide();
  }

  public static boolean provide() {
    return ProfileMainScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProfileMainScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileMainScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
