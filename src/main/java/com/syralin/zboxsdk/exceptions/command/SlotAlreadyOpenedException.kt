package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when a Zbox command is sent while a slot is already opened.
 */
class SlotAlreadyOpenedException : ZboxCommandException()
