package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when a Zbox write operation is already running.
 */
class WriteAlreadyRunningException : ZboxCommandException()
