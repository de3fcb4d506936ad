/*
 * A Factory for KeyModule's key-set entry. get and provide both forward to KeyModule.provide and
 * so always yield true. create returns a single shared instance, since the factory holds no state.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileContactFormAddAttachmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ProfileContactFormAddAttachmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ProfileContactFormAddAttachmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the shared factory is created
   * lazily and thread-safely without explicit locking.
   */
  private static final class InstanceHolder {
    static final ProfileContactFormAddAttachmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileContactFormAddAttachmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
