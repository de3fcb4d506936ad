/*
 * Registers IntroViewModel with Hilt's view model lookup through two modules keyed by the same
 * class. BindsModule, installed in the view model component, adds the view model to the
 * HiltViewModelMap-qualified ViewModel map. KeyModule, installed in the activity-retained
 * component, adds the class key to the set that marks injectable view models.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Provides;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = IntroViewModel.class
)
public final class IntroViewModel_HiltModules {
  /**
   * Private so this container of modules cannot be instantiated.
   */
  private IntroViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IntroViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IntroViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the constant true carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IntroViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
