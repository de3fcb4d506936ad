/*
 * Supplies the key-set value for BankAccountDetailViewModel as a Factory<Boolean>. create hands
 * out one shared instance, and get and provide both forward to KeyModule.provide, so every call
 * yields true.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BankAccountDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static BankAccountDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to satisfy the Factory<Boolean> return type.
    return provide();
  }

  public static boolean provide() {
    return BankAccountDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, which gives lazy creation of
   * the single instance that JVM class initialization makes thread-safe.
   */
  private static final class InstanceHolder {
    private static final BankAccountDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankAccountDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
