package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when a Zbox operation is attempted with an expired token.
 *
 * @property message Human-readable reason for validation failure.
 */
class TokenExpiredException(override val message: String) : ZboxCommandException()
