/*
 * Carries what a user submits when reporting a failed drop-off: the report context, their message
 * and phone, and the flow error code as a plain string.
 */
package cz.fenvinia.zbox_domain.model.report

import cz.fenvinia.zbox_domain.model.ZBoxReportContext

data class DropOffReportRequest(
    val metadata: ZBoxReportContext,
    val userMessage: String,
    val flowErrorCode: String,
    val userPhone: String,
    val commitedByActor: Boolean
)
