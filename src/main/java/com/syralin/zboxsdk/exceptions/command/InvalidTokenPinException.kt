package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when a token pin is invalid for a Zbox operation.
 *
 * @property message Human-readable reason for validation failure.
 */
class InvalidTokenPinException(override val message: String) : ZboxCommandException()
