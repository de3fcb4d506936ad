/*
 * Supplies FirebaseZBoxInteractionReporter instances for injection. Each get call pulls an
 * AnalyticsHelper from its provider and passes it to newInstance, which builds a new reporter
 * every time.
 */
package cz.fenvinia.zbox_presentation.zbox.interaction;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseZBoxInteractionReporter_Factory implements Factory<FirebaseZBoxInteractionReporter> {
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  public FirebaseZBoxInteractionReporter_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static FirebaseZBoxInteractionReporter_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new FirebaseZBoxInteractionReporter_Factory(analyticsHelperProvider);
  }

  @Override
  public FirebaseZBoxInteractionReporter get() {
    return newInstance(analyticsHelperProvider.get());
  }

  /**
   * Static, so code that already holds an AnalyticsHelper can build a reporter without going
   * through a provider.
   */
  public static FirebaseZBoxInteractionReporter newInstance(AnalyticsHelper analyticsHelper) {
    return new FirebaseZBoxInteractionReporter(analyticsHelper);
  }
}
