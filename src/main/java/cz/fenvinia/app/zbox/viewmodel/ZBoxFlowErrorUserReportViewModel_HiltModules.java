package cz.fenvinia.app.zbox.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Ties the nested modules to ZBoxFlowErrorUserReportViewModel. The private constructor keeps the
 * holder from being instantiated.
 */
@OriginatingElement(
    topLevelClass = ZBoxFlowErrorUserReportViewModel.class
)
public final class ZBoxFlowErrorUserReportViewModel_HiltModules {
  private ZBoxFlowErrorUserReportViewModel_HiltModules() {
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
      // Always returns true, independent of any state or input.
      return true;
    }
  }
}
