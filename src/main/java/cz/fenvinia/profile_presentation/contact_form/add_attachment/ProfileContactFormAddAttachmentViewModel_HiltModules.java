package cz.fenvinia.profile_presentation.contact_form.add_attachment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileContactFormAddAttachmentViewModel.class
)
public final class ProfileContactFormAddAttachmentViewModel_HiltModules {
  /**
   * Only groups the nested modules and is never instantiated.
   */
  private ProfileContactFormAddAttachmentViewModel_HiltModules() {
  }

  /**
   * Installed in ActivityRetainedComponent, which survives configuration changes. provide()
   * returns true unconditionally.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
