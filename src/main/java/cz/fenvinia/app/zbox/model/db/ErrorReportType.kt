/*
 * Tags an error report as pickup or drop-off; drop-off reports use DROPOFF.
 */
package cz.fenvinia.app.zbox.model.db

enum class ErrorReportType {
    PICKUP,
    DROPOFF,
}
