/*
 * Handles a drop-off request in three steps: it fetches the location, has the sender turn the
 * request and location into a report, and then sends that report. The steps run in that order
 * because each one needs the result of the one before. If the send is a transient failure, the
 * report is stored under the request's metadata timestamp.
 */
package cz.fenvinia.zbox_domain.use_case

import javax.inject.Inject
import cz.fenvinia.zbox_domain.data.LocationDataSource
import cz.fenvinia.zbox_domain.data.ReportSendOutcome
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportSender
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportWriter
import cz.fenvinia.zbox_domain.model.report.DropOffReportRequest

/**
 * Builds a drop-off error report with the current location and sends it.
 * On a transient failure the report is stored through [ZBoxErrorReportWriter].
 */
class SendDropOffErrorReport @Inject constructor(
    private val reportSender: ZBoxErrorReportSender,
    private val reportWriter: ZBoxErrorReportWriter,
    private val locationDataSource: LocationDataSource,
) {
    suspend operator fun invoke(request: DropOffReportRequest): Boolean {
        val location = locationDataSource.getLastKnownLocation()
        val report = reportSender.buildDropOffReportLog(request, location)
        val outcome = reportSender.attemptSendDropOffReport(report)
        if (outcome == ReportSendOutcome.TransientFailure) {
            reportWriter.writeDropOffErrorReport(
                packageId = request.metadata.packageBarcode,
                log = report,
            )
        }
        // Returns the outcome's isFinal value, whether or not the report was written locally.
        return outcome.isFinal
    }
}
