/*
 * A Factory for the KeyModule key-set entry. get and provide both delegate to KeyModule.provide,
 * so the result is always true. create hands out one shared instance instead of building a new
 * factory each time.
 */
package cz.fenvinia.profile_presentation.common_questions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileCommonQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ProfileCommonQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ProfileCommonQuestionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE on the first access to this holder, which gives lazy, thread-safe
   * creation without locking.
   */
  private static final class InstanceHolder {
    static final ProfileCommonQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileCommonQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
