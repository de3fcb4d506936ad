package cz.fenvinia.app.notifications.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationCenterViewModel.class
)
public final class NotificationCenterViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the nested modules.
   */
  private NotificationCenterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns the constant true, whatever the caller.
     */
    public static boolean provide() {
      return true;
    }
  }
}
