package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when a Zbox command is sent while an operation is still in progress.
 */
class OperationInProgressException : ZboxCommandException()
