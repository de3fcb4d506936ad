/*
 * Registers DocumentListViewModel with Hilt's view model lookup through two modules sharing one
 * class key. BindsModule, installed in the view model component, contributes the view model to the
 * HiltViewModelMap-qualified ViewModel map. KeyModule, installed in the activity-retained
 * component, puts that key into the key set. The key set tells the lookup that the class is an
 * injectable view model.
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
    topLevelClass = DocumentListViewModel.class
)
public final class DocumentListViewModel_HiltModules {
  /**
   * Private because the outer class only groups the nested modules.
   */
  private DocumentListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is a placeholder for map membership. Removing this entry would hide the class
     * from the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DocumentListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
