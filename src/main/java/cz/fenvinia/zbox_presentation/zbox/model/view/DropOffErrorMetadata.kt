/*
 * Pairs a drop-off flow error code with an optional SDK error, which defaults to null, as drop-off
 * error metadata.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

import cz.fenvinia.zbox_domain.model.api.DropOffFlowErrorCode
import cz.fenvinia.zbox_domain.model.sdk.ZboxError

data class DropOffErrorMetadata(
    override val sdkErrorCode: ZboxError? = null,
    val flowErrorCode: DropOffFlowErrorCode,
): ErrorMetadata()
