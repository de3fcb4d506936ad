/*
 * Registers VisaCompetitionViewModel with Hilt's view model lookup through two modules.
 * BindsModule is installed in the view model component and puts the view model into the
 * HiltViewModelMap, keyed lazily by its class. KeyModule is installed in the activity-retained
 * component and adds the same class key to the map's key set with the value true. The key set
 * lists the view model classes that the map can supply.
 */
package cz.fenvinia.app.user.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VisaCompetitionViewModel.class
)
public final class VisaCompetitionViewModel_HiltModules {
  private VisaCompetitionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VisaCompetitionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VisaCompetitionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VisaCompetitionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
