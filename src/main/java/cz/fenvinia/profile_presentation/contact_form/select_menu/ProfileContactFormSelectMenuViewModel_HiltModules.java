/*
 * Registers ProfileContactFormSelectMenuViewModel with Hilt's ViewModel lookup in two parts.
 * BindsModule, installed in the ViewModel component, puts the constructed ViewModel into a map
 * keyed by its class. KeyModule, installed in the activity-retained component, adds an entry under
 * the same key to the key set Hilt checks to decide whether a class is an injected ViewModel.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu;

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
    topLevelClass = ProfileContactFormSelectMenuViewModel.class
)
public final class ProfileContactFormSelectMenuViewModel_HiltModules {
  /**
   * Private because the class only groups the two nested modules.
   */
  private ProfileContactFormSelectMenuViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileContactFormSelectMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileContactFormSelectMenuViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks membership; the class key is what the key set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileContactFormSelectMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
