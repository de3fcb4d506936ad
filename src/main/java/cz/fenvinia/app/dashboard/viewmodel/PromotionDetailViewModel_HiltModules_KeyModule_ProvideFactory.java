/*
 * Supplies KeyModule's key-set entry for PromotionDetailViewModel as a Dagger factory of Boolean.
 * create returns one shared instance from InstanceHolder. get boxes the result of provide, which
 * delegates to KeyModule.provide and so always yields true.
 */
package cz.fenvinia.app.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromotionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static PromotionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PromotionDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class only when create first reads INSTANCE, so the single
   * instance is built lazily.
   */
  private static final class InstanceHolder {
    static final PromotionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
