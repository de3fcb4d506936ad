/*
 * Signals a not-ready-for-command state as an IllegalStateException with a caller-supplied
 * nullable message.
 */
package com.syralin.zboxsdk.exceptions.connection

class NotReadyForCmdException(override val message: String?) : IllegalStateException()
