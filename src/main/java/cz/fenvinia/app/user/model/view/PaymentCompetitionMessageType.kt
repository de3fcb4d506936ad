/*
 * Maps the GraphQL payload text type to a local message type that carries an optional drawable
 * icon.
 */
package cz.fenvinia.app.user.model.view

import androidx.annotation.DrawableRes

import cz.fenvinia.app.R
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataTextTypeV1Payload

/**
 * UNKNOWN has no icon, so any caller reading iconRes must handle null.
 */
enum class PaymentCompetitionMessageType(@param:DrawableRes val iconRes: Int?) {
    INFO(R.drawable.misc_info_polygon),
    WARNING(R.drawable.status_warning_triangle_rounded),
    UNKNOWN(null);

    companion object {
        /**
         * A null payload, the payload's Unknown and any other value all map to UNKNOWN, so new
         * server types fall back instead of throwing.
         */
        fun fromPayload(messageType: PaymentsCompetitionDataTextTypeV1Payload?): PaymentCompetitionMessageType {
            return when (messageType) {
                PaymentsCompetitionDataTextTypeV1Payload.PaymentCompetitionTextInfo -> INFO
                PaymentsCompetitionDataTextTypeV1Payload.PaymentCompetitionTextWarning -> WARNING
                PaymentsCompetitionDataTextTypeV1Payload.Unknown -> UNKNOWN
                null -> UNKNOWN
                else -> UNKNOWN
            }
        }
    }
}
