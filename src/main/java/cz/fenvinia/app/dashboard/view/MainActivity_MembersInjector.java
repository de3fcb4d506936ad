package cz.fenvinia.app.dashboard.view;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core_ui.eventBus.EventBusController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * These setters write straight into MainActivity fields, so those fields cannot be private.
   */
  public static void injectEventBusController(MainActivity instance,
      EventBusController eventBusController) {
    instance.eventBusController = eventBusController;
  }

  public static void injectAnalyticsHelper(MainActivity instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Only the Lazy is stored in reviewManager; its value is not fetched here.
   */
  public static void injectLazy(MainActivity instance, Lazy lazy) {
    instance.reviewManager = lazy;
  }
}
