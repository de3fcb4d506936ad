package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when Zbox is set in Service mode.
 */
class ZboxInServiceModeException : ZboxCommandException()
