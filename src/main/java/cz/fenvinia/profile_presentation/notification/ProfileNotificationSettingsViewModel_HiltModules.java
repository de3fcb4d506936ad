package cz.fenvinia.profile_presentation.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileNotificationSettingsViewModel.class
)
public final class ProfileNotificationSettingsViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private ProfileNotificationSettingsViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent and declares no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value carries nothing beyond the binding's presence.
     */
    public static boolean provide() {
      return true;
    }
  }
}
