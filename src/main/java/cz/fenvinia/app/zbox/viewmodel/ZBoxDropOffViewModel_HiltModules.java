package cz.fenvinia.app.zbox.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Ties the nested modules to ZBoxDropOffViewModel. The private constructor prevents instances of
 * this holder.
 */
@OriginatingElement(
    topLevelClass = ZBoxDropOffViewModel.class
)
public final class ZBoxDropOffViewModel_HiltModules {
  private ZBoxDropOffViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant true, with no dependence on input or state.
      return true;
    }
  }
}
