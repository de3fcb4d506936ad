/*
 * Supplies the key-set value for ContactViewModel as a Factory<Boolean>. One lazily created
 * instance is shared by every create call, and get forwards through provide to KeyModule.provide,
 * so the value is always true.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive result to match the Factory<Boolean> contract.
    return provide();
  }

  public static boolean provide() {
    return ContactViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first access to INSTANCE, giving a lazily built singleton that is thread-safe
   * under JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
