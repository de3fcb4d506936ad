/*
 * Hooks ContactListViewModel into Hilt's view-model lookup with two nested modules. BindsModule,
 * in the view-model component, binds the instance into a map under a lazy class key. KeyModule, in
 * the activity-retained component, registers that same key with the value true in the key set.
 * Private constructors keep the outer class and both modules from being instantiated elsewhere.
 */
package cz.fenvinia.app.packages.viewmodel;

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
    topLevelClass = ContactListViewModel.class
)
public final class ContactListViewModel_HiltModules {
  private ContactListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
