/*
 * Fills MainActivity's injected fields from three providers held since construction. injectMembers
 * writes the event bus controller and analytics helper with values fetched immediately. It hands
 * over the review manager as a Lazy, so that value is fetched only when first asked for. Each
 * static inject method writes one package-visible field directly and can also be called on its
 * own.
 */
package cz.fenvinia.app.dashboard.view;

import com.google.android.play.core.review.ReviewManager;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core_ui.eventBus.EventBusController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EventBusController> eventBusControllerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private MainActivity_MembersInjector(Provider<EventBusController> eventBusControllerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.eventBusControllerProvider = eventBusControllerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<EventBusController> eventBusControllerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    // This is the only way to build the injector, since the constructor is private; the providers
    // are stored as given, with no checks.
    return new MainActivity_MembersInjector(eventBusControllerProvider, analyticsHelperProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Unlike the review manager, these two providers run right now, during injection.
    injectEventBusController(instance, eventBusControllerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // DoubleCheck.lazy wraps the provider, so the first get() on the field calls
    // reviewManagerProvider once and every later get() returns that cached instance.
    injectReviewManager(instance, DoubleCheck.lazy(reviewManagerProvider));
  }

  @InjectedFieldSignature("cz.fenvinia.app.dashboard.view.MainActivity.eventBusController")
  public static void injectEventBusController(MainActivity instance,
      EventBusController eventBusController) {
    instance.eventBusController = eventBusController;
  }

  @InjectedFieldSignature("cz.fenvinia.app.dashboard.view.MainActivity.analyticsHelper")
  public static void injectAnalyticsHelper(MainActivity instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("cz.fenvinia.app.dashboard.view.MainActivity.reviewManager")
  public static void injectReviewManager(MainActivity instance, Lazy<ReviewManager> lazy) {
    instance.reviewManager = lazy;
  }
}
