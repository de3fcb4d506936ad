package cz.fenvinia.app.dashboard.presentation.instant_review;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = InstantReviewViewModel.class
)
public final class InstantReviewViewModel_HiltModules {
  /**
   * Private constructor, so this holder is never instantiated.
   */
  private InstantReviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks presence under the view model's class-name key; the key carries
     * the meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
