/*
 * Builds a SendPickupErrorReport from the same three collaborators as the drop-off variant: a
 * report sender, a report writer and a location data source. Each is taken fresh from its provider
 * on every get() call and passed to the constructor by newInstance.
 */
package cz.fenvinia.zbox_domain.use_case;

import cz.fenvinia.zbox_domain.data.LocationDataSource;
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportSender;
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportWriter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendPickupErrorReport_Factory implements Factory<SendPickupErrorReport> {
  private Provider<ZBoxErrorReportSender> senderProvider;

  private Provider<ZBoxErrorReportWriter> writerProvider;

  private Provider<LocationDataSource> sourceProvider;

  public SendPickupErrorReport_Factory(Provider<ZBoxErrorReportSender> senderProvider,
      Provider<ZBoxErrorReportWriter> writerProvider, Provider<LocationDataSource> sourceProvider) {
    this.senderProvider = senderProvider;
    this.writerProvider = writerProvider;
    this.sourceProvider = sourceProvider;
  }

  public static SendPickupErrorReport_Factory create(Provider<ZBoxErrorReportSender> senderProvider,
      Provider<ZBoxErrorReportWriter> writerProvider, Provider<LocationDataSource> sourceProvider) {
    return new SendPickupErrorReport_Factory(senderProvider, writerProvider, sourceProvider);
  }

  @Override
  public SendPickupErrorReport get() {
    // Arguments are fetched in field order and match the constructor's parameter order. Nothing is
    // cached between calls.
    return newInstance(senderProvider.get(), writerProvider.get(), sourceProvider.get());
  }

  // Allows direct construction from existing sender, writer and source instances.
  public static SendPickupErrorReport newInstance(ZBoxErrorReportSender sender,
      ZBoxErrorReportWriter writer, LocationDataSource source) {
    return new SendPickupErrorReport(sender, writer, source);
  }
}
