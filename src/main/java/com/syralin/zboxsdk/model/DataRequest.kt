/*
 * Wraps an optional token that kotlinx serialization writes as a CBOR byte string. Equality,
 * hashing and toString use the contents of the array rather than its identity.
 */
package com.syralin.zboxsdk.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.ByteString

@Serializable
class DataRequest @OptIn(ExperimentalSerializationApi::class) constructor(
    @ByteString
    private val token: ByteArray?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataRequest

        // contentEquals treats two null tokens as equal.
        if (!token.contentEquals(other.token)) return false

        return true
    }

    override fun hashCode(): Int {
        return token.contentHashCode()
    }

    override fun toString(): String {
        return "DataRequest(token=${token.contentToString()})"
    }
}
