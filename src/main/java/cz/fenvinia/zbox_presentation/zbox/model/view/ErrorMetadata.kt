/*
 * Base type for flow error details: every subclass must supply a nullable SDK error.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

import cz.fenvinia.zbox_domain.model.sdk.ZboxError

abstract class ErrorMetadata {
    abstract val sdkErrorCode: ZboxError?
}
