/*
 * Holds the two Hilt modules tied to ZBoxDropOffViewModel2: one is installed in ViewModelComponent
 * and one in ActivityRetainedComponent. The outer class only groups them and cannot be
 * instantiated.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ZBoxDropOffViewModel2.class
)
public final class ZBoxDropOffViewModel2_HiltModules {
  private ZBoxDropOffViewModel2_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZBoxDropOffViewModel2.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZBoxDropOffViewModel2 vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true and reads no state.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ZBoxDropOffViewModel2.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
