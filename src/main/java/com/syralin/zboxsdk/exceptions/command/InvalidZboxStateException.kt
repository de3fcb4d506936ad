package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when a Zbox command is sent to an invalid state.
 */
class InvalidZboxStateException : ZboxCommandException()
