/*
 * Registers InstantReviewViewModel with Hilt's view model lookup through two map entries keyed by
 * its class, one in each component.
 */
package cz.fenvinia.app.dashboard.presentation.instant_review;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = InstantReviewViewModel.class
)
public final class InstantReviewViewModel_HiltModules {
  private InstantReviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * In the view model component, maps the class key to the injected InstantReviewViewModel,
     * which is how Hilt finds the instance to hand out.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InstantReviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstantReviewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * In the activity-retained component only the key matters. Its presence marks the class as
     * injectable by Hilt, and the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InstantReviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
