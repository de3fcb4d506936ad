package cz.fenvinia.app.dashboard.presentation.courier_rating;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CourierRatingViewModel.class
)
public final class CourierRatingViewModel_HiltModules {
  private CourierRatingViewModel_HiltModules() {
  }

  /**
   * Holds no bindings, and its private constructor keeps it from being instantiated.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified name of CourierRatingViewModel and must be changed with it if
     * the class is moved or renamed.
     */
    public static String viewModelKey() {
      return "cz.fenvinia.app.dashboard.presentation.courier_rating.CourierRatingViewModel";
    }
  }
}
