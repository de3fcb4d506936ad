package cz.fenvinia.core.setting.serializer

import androidx.datastore.core.Serializer
import cz.fenvinia.core.crypto.ICrypto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

class GenericSerializerWithCryptoForSdk21<T> : Serializer<T> {

    private lateinit var serializer: KSerializer<T>
    /**
     * Starts as null cast to T. The cast passes at runtime because T is erased, so defaultValue
     * stays null until it is set.
     */
    @Suppress("UNCHECKED_CAST")
    override var defaultValue: T = null as T
        private set
    private lateinit var crypto: ICrypto
    private var shouldEncrypt = false

    override suspend fun readFrom(input: InputStream): T {
        // Decryption runs outside the try, so crypto failures propagate to the caller.
        val text = if (shouldEncrypt) crypto.decrypt(input) else input.readBytes()
        return try {
            Json.decodeFromString(serializer, text.decodeToString())
        } catch (serializationException: SerializationException) {
            serializationException.printStackTrace()
            // Invalid JSON after decryption yields defaultValue instead of an error.
            defaultValue
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        val text = Json.encodeToString(serializer, t).encodeToByteArray()
        if (shouldEncrypt) {
            crypto.encrypt(bytes = text, outputStream = output)
        } else {
            output.write(text)
        }
    }
}
