/*
 * Holds the app's persisted settings as an immutable serializable record. createDefault builds the
 * first-run values, and the explicit getter methods expose each field. Changes are made by
 * building a new instance.
 */
package cz.fenvinia.core.setting.app

import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.DeviceID
import kotlinx.serialization.Serializable
import timber.log.Timber

@Serializable
data class AppSetting(
    @get:JvmName("deviceIdBytes") val deviceIdBytes: List<Byte>,
    @get:JvmName("firstRun") val firstRun: Boolean,
    @get:JvmName("locationSettingDialogLastTimestamp") val locationSettingDialogLastTimestamp: Long,
    @get:JvmName("country") val country: CountryEnum,
    @get:JvmName("darkModeOn") val darkModeOn: Int,
    @get:JvmName("pushToken") val pushToken: String,
    @get:JvmName("pushTokenSuccess") val pushTokenSuccess: Boolean,
) {
    fun getCountry(): CountryEnum {
        return country
    }

    fun getDarkModeOn(): Int {
        return darkModeOn
    }

    /**
     * Delegates to getDeviceIdHexString, so each read rebuilds the string and logs the bytes
     * again.
     */
    val deviceIdHexString: String @JvmName("deviceIdHexString") get() = getDeviceIdHexString()

    fun getDeviceIdHexString(): String {
        Timber.d("DeviceIdBytes: $deviceIdBytes")
        // For example, bytes [-1, 10] become "ff0a".
        return deviceIdBytes.joinToString("") { byteToHex(it) }
    }

    fun getDeviceIdBytes(): List<Byte> {
        return deviceIdBytes
    }

    fun getFirstRun(): Boolean {
        return firstRun
    }

    fun getLocationSettingDialogLastTimestamp(): Long {
        return locationSettingDialogLastTimestamp
    }

    fun getPushToken(): String {
        return pushToken
    }

    fun getPushTokenSuccess(): Boolean {
        return pushTokenSuccess
    }

    /**
     * Each createDefault call recomputes the device id through DeviceID.sha256Bytes.
     */
    companion object {
        /**
         * A null country falls back to CountryEnum.fromLocale().
         */
        fun createDefault(country: CountryEnum? = null) = AppSetting(
            deviceIdBytes = DeviceID.sha256Bytes(),
            firstRun = true,
            locationSettingDialogLastTimestamp = 0L,
            country = country ?: CountryEnum.fromLocale(),
            darkModeOn = -1,
            pushToken = "",
            pushTokenSuccess = false,
        )
    }
}

// Formats a byte as two lowercase hex digits, treating it as unsigned.
private fun byteToHex(byte: Byte): String {
    // Adding 256 maps negatives into 0..255. -1 gives 255, which is "ff". 10 gives 266 % 256 = 10,
    // which is "a" and pads to "0a".
    return ((byte + 256) % 256).toString(16).padStart(2, '0')
}
