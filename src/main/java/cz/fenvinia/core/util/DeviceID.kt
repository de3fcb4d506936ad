package cz.fenvinia.core.util

import java.security.MessageDigest
import java.util.UUID

import timber.log.Timber

object DeviceID {

    /**
     * Creates a SHA-256 hash of the given device UUID.
     * @param deviceUUID a device UUID, a random one by default
     * @return SHA 256 hash
     */
    fun sha256Bytes(deviceUUID: String = UUID.randomUUID().toString()): List<Byte> {
        Timber.i("Generating new device ID")
        val digest = MessageDigest.getInstance("SHA-256")
        // toByteArray encodes as UTF-8; the digest is always 32 bytes, returned as a List.
        return digest.digest(deviceUUID.toByteArray()).toList()
    }

    /**
     * Creates the SHA-256 hash of an empty string.
     * @return SHA 256 hash of an empty string
     */
    fun emptyDeviceIdHash(): List<Byte> = sha256Bytes(deviceUUID = "")

    /**
     * Reads back an id written as two hex digits a byte, as AppSetting.getDeviceIdHexString writes it.
     */
    fun fromHexString(hex: String): List<Byte> = hex.chunked(2).map { it.toInt(16).toByte() }
}
