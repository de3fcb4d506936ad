/*
 * Registers ProfileContactFormAddAttachmentViewModel for Hilt in two steps. KeyModule, in the
 * activity-retained component, adds the class key to the key set that marks it as a Hilt
 * ViewModel. BindsModule, in the ViewModel component, maps that same key to the Dagger-built
 * instance. Both modules must use the same class key for the lookup to succeed.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Provides;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileContactFormAddAttachmentViewModel.class
)
public final class ProfileContactFormAddAttachmentViewModel_HiltModules {
  private ProfileContactFormAddAttachmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileContactFormAddAttachmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The set only records which keys exist, so the returned value is a fixed true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileContactFormAddAttachmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileContactFormAddAttachmentViewModel vm);
  }
}
