/*
 * Supplies the key-set value for DocumentListViewModel as a Factory<Boolean>. create returns one
 * shared instance, and get and provide both forward to KeyModule.provide, so every call yields
 * true.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DocumentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static DocumentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to the Boolean that Factory requires.
    return provide();
  }

  public static boolean provide() {
    return DocumentListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first access, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DocumentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
