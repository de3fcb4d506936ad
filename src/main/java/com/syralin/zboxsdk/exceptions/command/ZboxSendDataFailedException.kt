package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when a Zbox cant send data.
 *
 * This exception indicates that the requested data could not be
 * transmitted to the Zbox.
 */
class ZboxSendDataFailedException(
    override val message: String?,
) : ZboxCommandException()
