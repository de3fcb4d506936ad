/*
 * Groups two Hilt modules keyed to PackagesSendWhomRecentRecipientsViewModel: BindsModule is
 * installed in the ViewModelComponent and KeyModule in the SingletonComponent.
 */
package cz.fenvinia.app.packages.presentation.package_recent_recipients;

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
    topLevelClass = PackagesSendWhomRecentRecipientsViewModel.class
)
public final class PackagesSendWhomRecentRecipientsViewModel_HiltModules {
  /**
   * The private constructor keeps this class a namespace for the nested modules only.
   */
  private PackagesSendWhomRecentRecipientsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PackagesSendWhomRecentRecipientsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PackagesSendWhomRecentRecipientsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; KeyModule_ProvideFactory delegates here for its Boolean.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PackagesSendWhomRecentRecipientsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
