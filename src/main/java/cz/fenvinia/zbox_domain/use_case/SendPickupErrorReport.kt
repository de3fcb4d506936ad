/*
 * Handles a pickup request the same way as the drop-off flow: it fetches the location, has the
 * sender build the report from the request and the location, and then sends it. Each step depends
 * on the one before it. If the send is a transient failure, the report is stored under the package
 * barcode.
 */
package cz.fenvinia.zbox_domain.use_case

import javax.inject.Inject
import cz.fenvinia.zbox_domain.data.LocationDataSource
import cz.fenvinia.zbox_domain.data.ReportSendOutcome
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportSender
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportWriter
import cz.fenvinia.zbox_domain.model.report.PickupReportRequest

/**
 * Builds a pickup error report with the current location and sends it.
 * On a transient failure the report is stored through [ZBoxErrorReportWriter].
 */
class SendPickupErrorReport @Inject constructor(
    private val reportSender: ZBoxErrorReportSender,
    private val reportWriter: ZBoxErrorReportWriter,
    private val locationDataSource: LocationDataSource,
) {
    suspend operator fun invoke(request: PickupReportRequest): Boolean {
        val location = locationDataSource.getLastKnownLocation()
        val report = reportSender.buildPickupReportLog(request, location)
        val outcome = reportSender.attemptSendPickupReport(report)
        if (outcome == ReportSendOutcome.TransientFailure) {
            reportWriter.writePickupErrorReport(
                packageId = request.packageBarcode,
                log = report,
            )
        }
        // Returns the outcome's isFinal value, whether or not the local write happened.
        return outcome.isFinal
    }
}
