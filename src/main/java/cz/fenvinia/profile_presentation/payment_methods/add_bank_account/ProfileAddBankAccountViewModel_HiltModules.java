/*
 * Registers the add-bank-account view model with Hilt in two maps keyed by its class: BindsModule
 * adds the instance binding in the view model component, and KeyModule adds the class to the key
 * set in the activity-retained component.
 */
package cz.fenvinia.profile_presentation.payment_methods.add_bank_account;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.Module;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileAddBankAccountViewModel.class
)
public final class ProfileAddBankAccountViewModel_HiltModules {
  private ProfileAddBankAccountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so the Hilt factory can create it by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileAddBankAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileAddBankAccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true; only the key's presence marks this class as a Hilt view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileAddBankAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
