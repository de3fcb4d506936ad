package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when a Zbox operation is attempted with an invalid authentication token.
 *
 * @property message Human-readable reason for validation failure.
 */
class InvalidTokenException(override val message: String) : ZboxCommandException()
