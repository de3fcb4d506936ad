/*
 * Converts a value of type T to and from UTF-8 JSON bytes for a DataStore, using the given
 * KSerializer. A read takes the whole stream as one string, and a stored text that fails to decode
 * yields defaultValue instead of an error. A write encodes on the IO dispatcher.
 */
package cz.fenvinia.core.setting.serializer

import androidx.datastore.core.Serializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber
import java.io.InputStream
import java.io.OutputStream

class GenericSerializer<T>(
    private val serializer: KSerializer<T>,
    override val defaultValue: T
) : Serializer<T> {

    /**
     * Only SerializationException is caught, so a failure while reading the stream still
     * propagates to the caller.
     */
    override suspend fun readFrom(input: InputStream): T {
        return try {
            Json {
                configureJson()
            }.decodeFromString(serializer, input.readBytes().decodeToString())
        } catch (serializationException: SerializationException) {
            Timber.e(serializationException.message)
            serializationException.printStackTrace()
            defaultValue
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        withContext(Dispatchers.IO) {
            output.write(
                Json.encodeToString(serializer, t).encodeToByteArray()
            )
        }
    }

    companion object {

        private fun JsonBuilder.configureJson() {
            this.encodeDefaults = true
        }
    }
}
