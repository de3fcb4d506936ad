/*
 * Builds a SendDropOffErrorReport from an error report sender, an error report writer and a
 * location data source. Each of these is fetched from its provider on every get() call and passed
 * to the constructor through newInstance.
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
public final class SendDropOffErrorReport_Factory implements Factory<SendDropOffErrorReport> {
  private Provider<ZBoxErrorReportSender> senderProvider;

  private Provider<ZBoxErrorReportWriter> writerProvider;

  private Provider<LocationDataSource> sourceProvider;

  public SendDropOffErrorReport_Factory(Provider<ZBoxErrorReportSender> senderProvider,
      Provider<ZBoxErrorReportWriter> writerProvider, Provider<LocationDataSource> sourceProvider) {
    this.senderProvider = senderProvider;
    this.writerProvider = writerProvider;
    this.sourceProvider = sourceProvider;
  }

  public static SendDropOffErrorReport_Factory create(
      Provider<ZBoxErrorReportSender> senderProvider,
      Provider<ZBoxErrorReportWriter> writerProvider, Provider<LocationDataSource> sourceProvider) {
    return new SendDropOffErrorReport_Factory(senderProvider, writerProvider, sourceProvider);
  }

  @Override
  public SendDropOffErrorReport get() {
    // Providers are queried in sender, writer, source order, which matches the constructor's
    // parameter order. A failure in any of them leaves no use case built.
    return newInstance(senderProvider.get(), writerProvider.get(), sourceProvider.get());
  }

  // Static entry point for callers that already hold the three collaborators and need no
  // providers.
  public static SendDropOffErrorReport newInstance(ZBoxErrorReportSender sender,
      ZBoxErrorReportWriter writer, LocationDataSource source) {
    return new SendDropOffErrorReport(sender, writer, source);
  }
}
