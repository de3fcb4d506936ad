package com.syralin.zboxsdk.exceptions.connection

/**
 * Exception thrown when a Zbox device is not found.
 */
class ZboxNotFoundException : Exception("Z-Box not found.")
