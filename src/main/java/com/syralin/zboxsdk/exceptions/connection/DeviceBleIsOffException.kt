package com.syralin.zboxsdk.exceptions.connection

/**
 * Exception thrown when a connection cant be established cause device BLE is turned off.
 */
class DeviceBleIsOffException : Exception()
