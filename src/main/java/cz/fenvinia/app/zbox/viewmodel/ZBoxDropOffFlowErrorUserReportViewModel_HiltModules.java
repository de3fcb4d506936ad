/*
 * Registers ZBoxDropOffFlowErrorUserReportViewModel with Hilt's view model lookup in two halves.
 * BindsModule puts the view model into the ViewModel map of the ViewModelComponent. KeyModule adds
 * the same class key to a key set in the ActivityRetainedComponent, which Hilt consults before any
 * ViewModelComponent exists.
 */
package cz.fenvinia.app.zbox.viewmodel;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Provides;
import dagger.Module;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ZBoxDropOffFlowErrorUserReportViewModel.class
)
public final class ZBoxDropOffFlowErrorUserReportViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private ZBoxDropOffFlowErrorUserReportViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model under its ViewModel supertype, keyed lazily by class name so
     * the class need not load to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ZBoxDropOffFlowErrorUserReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZBoxDropOffFlowErrorUserReportViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZBoxDropOffFlowErrorUserReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the constant true just fills the map value.
      return true;
    }
  }
}
