package cz.fenvinia.app.dashboard.presentation.rating;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RatingBannerViewModel.class
)
public final class RatingBannerViewModel_HiltModules {
  private RatingBannerViewModel_HiltModules() {
  }

  /**
   * Declares no bindings; it only has to be installed into the view-model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key factory passes this value on unchanged.
     */
    public static boolean provide() {
      return true;
    }
  }
}
