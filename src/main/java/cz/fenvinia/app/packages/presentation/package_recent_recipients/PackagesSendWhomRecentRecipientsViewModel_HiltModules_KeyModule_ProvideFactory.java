/*
 * Exposes KeyModule.provide as a Factory of Boolean. get() boxes the primitive result of the
 * static provide, which delegates straight to the KeyModule and so always yields true.
 */
package cz.fenvinia.app.packages.presentation.package_recent_recipients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PackagesSendWhomRecentRecipientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static PackagesSendWhomRecentRecipientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Static path returning the primitive boolean; get() is the only place it is boxed.
   */
  public static boolean provide() {
    return PackagesSendWhomRecentRecipientsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, created when this holder class is first loaded rather than when the
   * outer class is.
   */
  private static final class InstanceHolder {
    static final PackagesSendWhomRecentRecipientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackagesSendWhomRecentRecipientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
