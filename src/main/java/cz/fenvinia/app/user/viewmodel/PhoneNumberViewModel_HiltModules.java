/*
 * Registers PhoneNumberViewModel with Hilt's view model lookup through two modules sharing one
 * class key. BindsModule, installed in the view model component, adds the view model to the
 * HiltViewModelMap-qualified ViewModel map. KeyModule, installed in the activity-retained
 * component, adds the same key to the key set that marks the class as an injectable view model.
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
    topLevelClass = PhoneNumberViewModel.class
)
public final class PhoneNumberViewModel_HiltModules {
  /**
   * Private so this grouping class cannot be instantiated.
   */
  private PhoneNumberViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhoneNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneNumberViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only membership of the class key matters; the constant true carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhoneNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
