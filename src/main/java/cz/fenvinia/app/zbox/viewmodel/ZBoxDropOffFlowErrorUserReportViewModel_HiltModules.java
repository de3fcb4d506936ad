package cz.fenvinia.app.zbox.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Ties the nested modules to ZBoxDropOffFlowErrorUserReportViewModel. The private constructor
 * keeps the holder from being instantiated.
 */
@OriginatingElement(
    topLevelClass = ZBoxDropOffFlowErrorUserReportViewModel.class
)
public final class ZBoxDropOffFlowErrorUserReportViewModel_HiltModules {
  private ZBoxDropOffFlowErrorUserReportViewModel_HiltModules() {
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

    /**
     * Always returns true, independent of any state or input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
