/*
 * Supplies the KeyModule flag to the graph as a stateless factory. create() returns one shared
 * instance, and get() boxes the constant that KeyModule.provide() returns.
 */
package cz.fenvinia.app.packages.viewmodel.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PackageSendSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static PackageSendSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean, because Factory is typed on the wrapper class.
    return provide();
  }

  public static boolean provide() {
    return PackageSendSummaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder once, on the first create() call, so the shared factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    static final PackageSendSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageSendSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
