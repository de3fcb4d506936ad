package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RateDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  /**
   * Gives callers the key without an instance. It returns the same string as KeyModule.provide().
   */
  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(RateDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until first use. The JVM's class
   * initialisation runs that only once.
   */
  private static final class InstanceHolder {
    private static final RateDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
