/*
 * Supplies the key-set value for LanguageSettingsViewModel as a Factory<Boolean>. One shared
 * instance is handed out by create, and get and provide both forward to KeyModule.provide, so
 * every call yields true.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LanguageSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static LanguageSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return LanguageSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, lazily, on the holder's first initialization, with thread safety
   * from JVM class loading rules.
   */
  private static final class InstanceHolder {
    private static final LanguageSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
