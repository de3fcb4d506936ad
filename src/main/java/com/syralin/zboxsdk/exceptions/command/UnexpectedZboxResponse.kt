package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when Zbox responds to a request in unexpected format.
 */
class UnexpectedZboxResponse(override val message: String?) : ZboxCommandException()
