package com.syralin.zboxsdk.exceptions.command

/**
 * Base class representing exceptions that can occur during the
 * lifecycle of a Zbox command.
 *
 * This class captures failures in:
 * - Command connectivity
 * - Timeout handling
 * - Data transmission and parsing
 * - Command execution at the Zbox (locker) side
 */
open class ZboxCommandException : Exception()
