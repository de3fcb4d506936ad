/*
 * Generic command-level exception carrying an optional message that defaults to null.
 */
package com.syralin.zboxsdk.exceptions.command

class ZboxException(override val message: String? = null) : ZboxCommandException()
