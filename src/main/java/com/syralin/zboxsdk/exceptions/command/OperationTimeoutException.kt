package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when a Zbox command is sent but takes too long (timeouted).
 */
class OperationTimeoutException : ZboxCommandException()
