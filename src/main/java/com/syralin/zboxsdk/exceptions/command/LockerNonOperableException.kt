package com.syralin.zboxsdk.exceptions.command

/**
 * Exception thrown when attempting to send a command to a Zbox,
 * but the locker is non-operable.
 */
class LockerNonOperableException : ZboxCommandException()
