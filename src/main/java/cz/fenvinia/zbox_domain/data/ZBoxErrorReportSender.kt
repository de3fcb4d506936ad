/*
 * Sends pickup and drop-off reports in two forms. Error report logs are sent alone and give an
 * untyped result. Report requests are sent together with location data and return a
 * ReportSendOutcome, which tells whether the outcome is final.
 */
package cz.fenvinia.zbox_domain.data

import cz.fenvinia.zbox_domain.model.LocationData
import cz.fenvinia.zbox_domain.model.report.DropOffReportRequest
import cz.fenvinia.zbox_domain.model.report.PickupReportRequest
import cz.fenvinia.zbox_domain.model.report.ZBoxDropOffErrorReport
import cz.fenvinia.zbox_domain.model.report.ZBoxPickupErrorReport

interface ZBoxErrorReportSender {
    suspend fun attemptSendPickupReport(report: ZBoxPickupErrorReport): ReportSendOutcome

    suspend fun attemptSendDropOffReport(report: ZBoxDropOffErrorReport): ReportSendOutcome

    suspend fun buildPickupReportLog(request: PickupReportRequest, location: LocationData?): ZBoxPickupErrorReport

    suspend fun buildDropOffReportLog(request: DropOffReportRequest, location: LocationData?): ZBoxDropOffErrorReport
}
