/*
 * Pairs a pickup flow error code with an optional SDK error, which defaults to null, as pickup
 * error metadata.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

import cz.fenvinia.zbox_domain.model.api.PickupFlowErrorCode
import cz.fenvinia.zbox_domain.model.sdk.ZboxError

data class PickupErrorMetadata(
    override val sdkErrorCode: ZboxError? = null,
    val flowErrorCode: PickupFlowErrorCode,
    ): ErrorMetadata()
