/*
 * Stores T as JSON with optional encryption, like the crypto serializer, but a text that fails to
 * decode yields defaultValue rather than a CorruptionException.
 */
package cz.fenvinia.core.setting.serializer

import androidx.datastore.core.Serializer
import cz.fenvinia.core.crypto.ICrypto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

class GenericSerializerWithCryptoForSdk21<T>(
    private val serializer: KSerializer<T>,
    override val defaultValue: T,
    private val crypto: ICrypto,
    private val shouldEncrypt: Boolean
) : Serializer<T> {

    override suspend fun readFrom(input: InputStream): T {
        // Decryption runs outside the try, so any exception from crypto.decrypt propagates
        // unchanged; only the JSON decode step falls back to defaultValue.
        val text = if (shouldEncrypt) crypto.decrypt(input) else input.readBytes()
        return try {
            Json.decodeFromString(serializer, text.decodeToString())
        } catch (serializationException: SerializationException) {
            serializationException.printStackTrace()
            defaultValue
        }
    }

    /**
     * The bytes match what readFrom expects only when both sides share the same shouldEncrypt
     * flag.
     */
    override suspend fun writeTo(t: T, output: OutputStream) {
        val text = Json.encodeToString(serializer, t).encodeToByteArray()
        if (shouldEncrypt) {
            crypto.encrypt(bytes = text, outputStream = output)
        } else {
            output.write(text)
        }
    }
}
