/*
 * Command-level exception for a failed dispatch whose message is always null.
 */
package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when Zbox dispatch command fails.
 */
class DispatchCancelException: ZboxCommandException() {
    override val message: String? = null
}
