/*
 * Wraps KeyModule.provide for the documents view model in a Factory<Boolean> reused by all
 * callers.
 */
package cz.fenvinia.profile_presentation.documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The holder idiom delays creating the instance until create is first called.
   */
  public static ProfileDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Static path that returns the module's constant without needing a factory instance.
   */
  public static boolean provide() {
    return ProfileDocumentsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProfileDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
