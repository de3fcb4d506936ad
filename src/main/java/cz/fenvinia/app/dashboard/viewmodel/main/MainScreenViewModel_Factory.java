/*
 * Builds MainScreenViewModel instances for Dagger from providers of AnalyticsHelper and
 * EventBusController. create stores both providers. Each get call first asks the helper provider
 * and then the controller provider for a value, and passes both to newInstance, which runs the
 * constructor. Whether repeated calls share one helper or one controller depends on how those
 * providers are scoped.
 */
package cz.fenvinia.app.dashboard.viewmodel.main;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core_ui.eventBus.EventBusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainScreenViewModel_Factory implements Factory<MainScreenViewModel> {
  private Provider<AnalyticsHelper> helperProvider;

  private Provider<EventBusController> controllerProvider;

  private MainScreenViewModel_Factory(Provider<AnalyticsHelper> helperProvider, Provider<EventBusController> controllerProvider) {
    this.helperProvider = helperProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MainScreenViewModel_Factory create(Provider<AnalyticsHelper> helperProvider, Provider<EventBusController> controllerProvider) {
    return new MainScreenViewModel_Factory(helperProvider, controllerProvider);
  }

  @Override
  public MainScreenViewModel get() {
    return newInstance(helperProvider.get(), controllerProvider.get());
  }

  /**
   * Arguments follow the constructor's order, helper first and then controller, and are passed
   * through unchanged.
   */
  public static MainScreenViewModel newInstance(AnalyticsHelper helper,
      EventBusController controller) {
    return new MainScreenViewModel(helper, controller);
  }
}
