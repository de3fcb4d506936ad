package com.syralin.zboxsdk.exceptions.connection

/** Exception thrown when a Zbox connection isn't possible.
 */
class ZboxIsNotConnectableException(override val message: String? = null) : Exception()
