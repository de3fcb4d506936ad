/*
 * Registers the delete-account view model with Hilt in two maps keyed by its class name. One map
 * binds the class to a ViewModel instance; the other only records the key.
 */
package cz.fenvinia.profile_presentation.delete_account;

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
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProfileDeleteAccountViewModel.class
)
public final class ProfileDeleteAccountViewModel_HiltModules {
  private ProfileDeleteAccountViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, so the bound instance comes from the view model's own
   * component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileDeleteAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileDeleteAccountViewModel vm);
  }

  /**
   * Adds the view model's key to the Hilt key set held in the activity-retained component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileDeleteAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
