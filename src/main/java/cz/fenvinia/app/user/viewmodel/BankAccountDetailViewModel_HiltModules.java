/*
 * Registers BankAccountDetailViewModel with Hilt's view model lookup through two modules that must
 * agree on the same class key. BindsModule, installed in the view model component, contributes the
 * view model to the HiltViewModelMap-qualified map of ViewModel bindings. KeyModule, installed in
 * the activity-retained component, adds the same key to a key set. That key set lets the lookup
 * know the class is injectable before a view model component exists.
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
    topLevelClass = BankAccountDetailViewModel.class
)
public final class BankAccountDetailViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two nested modules and is never instantiated.
   */
  private BankAccountDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BankAccountDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BankAccountDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value carries no information. Only the presence of the class key in the key set
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BankAccountDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
