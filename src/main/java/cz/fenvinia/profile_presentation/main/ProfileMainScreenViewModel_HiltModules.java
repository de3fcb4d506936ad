/*
 * Registers ProfileMainScreenViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in ViewModelComponent, adds the instance to a map keyed by the view model class.
 * KeyModule, in ActivityRetainedComponent, adds a true marker under that same key to the key set.
 */
package cz.fenvinia.profile_presentation.main;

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
    topLevelClass = ProfileMainScreenViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileMainScreenViewModel_HiltModules {
  // The constructor is private because the outer class only groups the two modules.
  private ProfileMainScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileMainScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileMainScreenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileMainScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the class key is what carries the meaning.
      return true;
    }
  }
}
