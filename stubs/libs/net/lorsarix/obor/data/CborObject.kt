// Stand-in for the Obor CBOR library's data model (net.lorsarix.obor.data, not served on Maven Central):
// the generic CBOR values that BleResponse turns into JSON text, read by codec.Cbor.
package net.lorsarix.obor.data

sealed class CborObject

data class CborMapEntry(val key: CborObject, val value: CborObject)

data class CborMap(val entries: List<CborMapEntry>) : CborObject()

data class CborArray(val items: List<CborObject>) : CborObject()

data class CborText(val value: String) : CborObject()

data class CborPositive(val value: ULong) : CborObject()

/** Stands for the number -1 - value, as CBOR major type 1 does. */
data class CborNegative(val value: ULong) : CborObject()

data class CborFloat(val value: Double) : CborObject()

data class CborBoolean(val value: Boolean) : CborObject()

data class CborBytes(val value: ByteArray) : CborObject()

data object CborNull : CborObject()
