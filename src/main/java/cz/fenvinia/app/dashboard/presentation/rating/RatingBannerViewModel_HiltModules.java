/*
 * Registers RatingBannerViewModel with Hilt's view model lookup through two map entries that share
 * the class as their key. BindsModule, installed in the view model component, maps the key to the
 * view model instance. KeyModule, installed in the activity retained component, adds the same key
 * to the key set.
 */
package cz.fenvinia.app.dashboard.presentation.rating;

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
    topLevelClass = RatingBannerViewModel.class
)
public final class RatingBannerViewModel_HiltModules {
  private RatingBannerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RatingBannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RatingBannerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RatingBannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the class key as present in the key set.
      return true;
    }
  }
}
