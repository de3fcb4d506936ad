/*
 * Wraps KeyModule.provide in a Factory for the key-set binding, using one stateless shared
 * instance.
 */
package cz.fenvinia.profile_presentation.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProfileSelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ProfileSelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder creates INSTANCE the first time create() is called, through the JVM's lazy
    // class initialization.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean.
    return provide();
  }

  public static boolean provide() {
    return ProfileSelectLanguageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProfileSelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
