package com.syralin.zboxsdk.exceptions.connection

/**
 * Exception thrown when a Zbox scan fails.
 */
class ZboxScanException(override val message: String?) : Exception()
