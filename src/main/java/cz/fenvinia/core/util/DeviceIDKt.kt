/*
 * Declares DeviceId, an alias of ByteArray, under the JVM class DeviceIDKt.
 */
@file:JvmName("DeviceIDKt")

package cz.fenvinia.core.util

typealias DeviceId = ByteArray
