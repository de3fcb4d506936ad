/*
 * Registers PersonalInfoViewModel with Hilt's view model lookup through two modules keyed by the
 * same class. BindsModule, installed in the view model component, contributes the view model to
 * the HiltViewModelMap-qualified ViewModel map. KeyModule, installed in the activity-retained
 * component, adds the key to the set that tells the lookup the class is an injectable view model.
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
    topLevelClass = PersonalInfoViewModel.class
)
public final class PersonalInfoViewModel_HiltModules {
  /**
   * Private because the outer class only groups the nested modules.
   */
  private PersonalInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is irrelevant. Dropping this entry would remove the class key from the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PersonalInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
