/*
 * Tells whether an error report concerns a pickup or a drop-off.
 */
package cz.fenvinia.zbox_domain.model.report

enum class ErrorReportType {
    PICKUP,
    DROPOFF
}
