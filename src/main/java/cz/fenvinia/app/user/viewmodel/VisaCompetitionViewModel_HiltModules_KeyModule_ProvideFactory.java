/*
 * Exposes the KeyModule key-set value as a Boolean factory. get and the static provide both
 * forward to KeyModule.provide. create returns one shared instance, because the factory holds no
 * state.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VisaCompetitionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static VisaCompetitionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VisaCompetitionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the single instance only when create first touches it, because class
   * initialization runs once.
   */
  private static final class InstanceHolder {
    static final VisaCompetitionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisaCompetitionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
