/*
 * Registers BranchDetailViewModel with the view-model map in two parts. BindsModule, in the
 * view-model component, maps the class key to the view-model instance. KeyModule, in the
 * activity-retained component, adds the same key to a key set with the value true. The outer class
 * has a private constructor and serves only to hold the two modules.
 */
package cz.fenvinia.app.branches.presentation.branches_detail;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Provides;
import dagger.Module;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BranchDetailViewModel.class
)
public final class BranchDetailViewModel_HiltModules {
  private BranchDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BranchDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BranchDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BranchDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the presence of the key in the set matters.
      return true;
    }
  }
}
