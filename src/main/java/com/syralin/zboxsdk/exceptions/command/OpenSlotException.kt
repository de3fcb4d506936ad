package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when Zbox cant open slot
 */
class OpenSlotException(override val message: String?) : ZboxCommandException() {}
