package com.syralin.zboxsdk.exceptions.connection

/**
 * Exception thrown when a Zbox friendly name is invalid.
 *
 * @property message A human-readable error message explaining the exception.
 */
class InvalidFriendlyNameException(override val message: String) : IllegalArgumentException()
