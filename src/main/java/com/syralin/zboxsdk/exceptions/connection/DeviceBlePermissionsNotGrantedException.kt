package com.syralin.zboxsdk.exceptions.connection

/**
 * Exception thrown when a connection cant be established cause device BLE permissions are not granted.
 */
class DeviceBlePermissionsNotGrantedException : Exception()
