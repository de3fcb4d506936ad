/*
 * Encryption contract: encrypt writes to a given stream and returns a byte array; decrypt reads
 * from a stream.
 */
package cz.fenvinia.core.crypto

import java.io.InputStream
import java.io.OutputStream

interface ICrypto {
    fun encrypt(bytes: ByteArray, outputStream: OutputStream): ByteArray
    fun decrypt(inputStream: InputStream): ByteArray
}
