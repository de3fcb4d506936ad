/*
 * Command-level exception for an unrecognized command whose message is always null.
 */
package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when an unknown Zbox command is sent.
 */
class UnknownCommandException : ZboxCommandException() {
    override val message: String? = null
}
