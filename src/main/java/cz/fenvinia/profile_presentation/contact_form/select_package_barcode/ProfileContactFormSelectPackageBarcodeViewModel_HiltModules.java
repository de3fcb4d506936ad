/*
 * Registers ProfileContactFormSelectPackageBarcodeViewModel with Hilt's ViewModel lookup in two
 * parts. BindsModule, in the ViewModel component, adds the constructed ViewModel to a map keyed by
 * its class. KeyModule, in the activity-retained component, adds an entry under the same key to
 * the key set Hilt consults to decide whether a class is an injected ViewModel.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode;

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
    topLevelClass = ProfileContactFormSelectPackageBarcodeViewModel.class
)
public final class ProfileContactFormSelectPackageBarcodeViewModel_HiltModules {
  /**
   * Private because the class only groups the nested modules.
   */
  private ProfileContactFormSelectPackageBarcodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileContactFormSelectPackageBarcodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileContactFormSelectPackageBarcodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks membership; the key set uses the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileContactFormSelectPackageBarcodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
