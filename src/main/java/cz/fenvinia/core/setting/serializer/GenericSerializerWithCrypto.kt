/*
 * Stores T for a DataStore as JSON, passed through ICrypto when shouldEncrypt is true and written
 * as plain UTF-8 bytes otherwise. Reads and writes must use the same shouldEncrypt value, because
 * the read side decides from the flag alone whether to decrypt.
 */
package cz.fenvinia.core.setting.serializer

import androidx.annotation.RequiresApi
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import cz.fenvinia.core.crypto.ICrypto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.BadPaddingException

@RequiresApi
class GenericSerializerWithCrypto<T>(
    private val serializer: KSerializer<T>,
    override val defaultValue: T,
    private val crypto: ICrypto,
    private val shouldEncrypt: Boolean
) : Serializer<T> {

    /**
     * Bad padding from decryption and JSON decode failures both surface as CorruptionException, so
     * DataStore sees the stored data as corrupt instead of the read falling back to defaultValue.
     */
    override suspend fun readFrom(input: InputStream): T {
        return try {
            val text = if (shouldEncrypt) {
                crypto.decrypt(input).decodeToString()
            } else {
                input.readBytes().decodeToString()
            }
            Json.decodeFromString(serializer, text)
        } catch (badPaddingException: BadPaddingException) {
            Timber.d(badPaddingException)
            throw CorruptionException(badPaddingException.message.toString())
        } catch (serializationException: SerializationException) {
            throw CorruptionException(serializationException.message.toString())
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
