/*
 * Contract for tagging crash reports; setDeviceId defaults to doing nothing.
 */
package cz.fenvinia.core.common.crash_reporting

interface CrashLogger {
    fun setUserId(userId: String)
    fun setDeviceId(deviceId: String?) {}
    fun setKeyValue(key: String, value: String)
}
