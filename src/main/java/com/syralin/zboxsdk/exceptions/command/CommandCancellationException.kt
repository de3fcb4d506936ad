package com.syralin.zboxsdk.exceptions.command

import java.util.concurrent.CancellationException

/**
 * Exception thrown when a Zbox command operation is cancelled.
 */
internal class CommandCancellationException : CancellationException("Command was cancelled")
