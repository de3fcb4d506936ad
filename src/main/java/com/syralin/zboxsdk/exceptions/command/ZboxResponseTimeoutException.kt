package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when a Zbox response timeout occurs.
 */
class ZboxResponseTimeoutException(
    override val message: String?,
) : ZboxCommandException()
