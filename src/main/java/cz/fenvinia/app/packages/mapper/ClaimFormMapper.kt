/*
 * Converts GraphQL complaint payloads into app values: each reason becomes an
 * ArchiveReasonsForComplaint item, and the form payload yields its url.
 */
package cz.fenvinia.app.packages.mapper

import cz.fenvinia.app.graphql.GetComplaintsPacketsComplaintFormQuery
import cz.fenvinia.app.graphql.GetComplaintsPacketsComplaintReasonsQuery
import cz.fenvinia.app.packages.model.view.ArchiveReasonsForComplaint

fun GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload.toArchiveReasons() = reasons.map { reason ->
    ArchiveReasonsForComplaint(reason.id, reason.label)
}

/**
 * Returns the payload's url as is; no form text is fetched or built here.
 */
fun GetComplaintsPacketsComplaintFormQuery.OnComplaintsPacketComplaintFormV1Payload.getComplaintFormText() = url
