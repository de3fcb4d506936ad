/*
 * Supplies the ZBoxSignalTracker for injection. It fetches a ZBoxSignalReporter from its provider
 * on each get and passes it to the module companion's provideZBoxSignalTracker, returning the
 * result wrapped in Preconditions.d.
 */
package cz.fenvinia.zbox_presentation.zbox.signal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZBoxSignalModule_Companion_ProvideZBoxSignalTrackerFactory implements Factory<ZBoxSignalTracker> {
  private Provider<ZBoxSignalReporter> reporterProvider;

  public ZBoxSignalModule_Companion_ProvideZBoxSignalTrackerFactory(
      Provider<ZBoxSignalReporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static ZBoxSignalModule_Companion_ProvideZBoxSignalTrackerFactory create(
      Provider<ZBoxSignalReporter> reporterProvider) {
    return new ZBoxSignalModule_Companion_ProvideZBoxSignalTrackerFactory(reporterProvider);
  }

  @Override
  public ZBoxSignalTracker get() {
    return provideZBoxSignalTracker(reporterProvider.get());
  }

  public static ZBoxSignalTracker provideZBoxSignalTracker(ZBoxSignalReporter reporter) {
    return Preconditions.checkNotNullFromProvides(ZBoxSignalModule.Companion.provideZBoxSignalTracker(reporter));
  }
}
