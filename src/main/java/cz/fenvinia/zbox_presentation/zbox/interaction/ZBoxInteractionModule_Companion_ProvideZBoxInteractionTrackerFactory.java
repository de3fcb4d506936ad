/*
 * Supplies the ZBoxInteractionTracker for injection. It resolves a ZBoxInteractionReporter from
 * its provider, passes it to the module companion's provideZBoxInteractionTracker, and returns
 * that result wrapped in Preconditions.checkNotNullFromProvides.
 */
package cz.fenvinia.zbox_presentation.zbox.interaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZBoxInteractionModule_Companion_ProvideZBoxInteractionTrackerFactory implements Factory<ZBoxInteractionTracker> {
  private Provider<ZBoxInteractionReporter> reporterProvider;

  public ZBoxInteractionModule_Companion_ProvideZBoxInteractionTrackerFactory(
      Provider<ZBoxInteractionReporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static ZBoxInteractionModule_Companion_ProvideZBoxInteractionTrackerFactory create(
      Provider<ZBoxInteractionReporter> reporterProvider) {
    return new ZBoxInteractionModule_Companion_ProvideZBoxInteractionTrackerFactory(reporterProvider);
  }

  @Override
  public ZBoxInteractionTracker get() {
    // The reporter is requested from its provider on every get, so the tracker is built anew each
    // call.
    return provideZBoxInteractionTracker(reporterProvider.get());
  }

  public static ZBoxInteractionTracker provideZBoxInteractionTracker(
      ZBoxInteractionReporter reporter) {
    return Preconditions.checkNotNullFromProvides(ZBoxInteractionModule.Companion.provideZBoxInteractionTracker(reporter));
  }
}
