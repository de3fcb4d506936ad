/*
 * Registers CourierRatingViewModel with Hilt's view-model lookup in two parts. BindsModule puts
 * the view model into a map keyed by its class in ViewModelComponent. KeyModule puts a true marker
 * under the same class key in ActivityRetainedComponent, so the class is known to be injectable
 * before any view model exists. Both modules must use the same LazyClassKey, or the lookup would
 * find the key with no matching binding.
 */
package cz.fenvinia.app.dashboard.presentation.courier_rating;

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
    topLevelClass = CourierRatingViewModel.class
)
public final class CourierRatingViewModel_HiltModules {
  private CourierRatingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourierRatingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourierRatingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourierRatingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters to the key set, so the value is a constant true.
      return true;
    }
  }
}
