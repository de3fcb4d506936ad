/*
 * Registers ZBoxFlowErrorPackageUserReportViewModel with Hilt's view model lookup. BindsModule
 * places it in the ViewModelComponent's ViewModel map. KeyModule places its class key in a key set
 * in the ActivityRetainedComponent, which is available before any ViewModelComponent is created.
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
    topLevelClass = ZBoxFlowErrorPackageUserReportViewModel.class
)
public final class ZBoxFlowErrorPackageUserReportViewModel_HiltModules {
  /**
   * The outer class exists only to group the two modules; the private constructor prevents
   * instances.
   */
  private ZBoxFlowErrorPackageUserReportViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, keyed by class name so the class is
     * not loaded early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ZBoxFlowErrorPackageUserReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZBoxFlowErrorPackageUserReportViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZBoxFlowErrorPackageUserReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true is a placeholder value; only the key in the set is significant.
      return true;
    }
  }
}
