package com.syralin.zboxsdk.exceptions.connection

/**
 * Exception thrown when a Zbox connection method isn't supported.
 */
class ZboxConnectionNotSupported : Exception()
