package com.syralin.zboxsdk.exceptions.connection

/**
 * Exception thrown when a Zbox is not in ready state.
 */
class ZboxNotReadyException(override val message: String?) : Exception(message)
