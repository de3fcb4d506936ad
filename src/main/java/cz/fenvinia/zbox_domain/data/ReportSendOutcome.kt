/*
 * Classifies the result of sending a report as sent, failed for good, or failed but not final.
 */
package cz.fenvinia.zbox_domain.data

enum class ReportSendOutcome {
    /**
     * The report was sent.
     */
    Sent,

    /**
     * Sending failed and the outcome is final.
     */
    PermanentFailure,

    /**
     * Sending failed but the outcome is not final.
     */
    TransientFailure;

    /**
     * False only for TransientFailure, so Sent and PermanentFailure both count as final.
     */
    val isFinal: Boolean
        get() = this != TransientFailure
}
