/*
 * Converts ZBoxDropOffErrorReportEntity to and from a JSON object with Moshi. The constructor
 * fetches one delegate adapter per field type from the given Moshi. fromJson matches each key to
 * an index in options, holds values in nullable locals, and builds the entity only after the whole
 * object is read. toJson writes all eleven keys in a fixed order. The base-class errorReportType
 * never appears in the JSON.
 */
package cz.fenvinia.app.zbox.model.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input

import java.time.OffsetDateTime

class ZBoxDropOffErrorReportEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZBoxDropOffErrorReportEntity>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so actorId
     * is 0 and meta is 10. Reordering this list without changing the when branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actorId", "deviceId",
        "lockerId", "shipmentId", "packetId", "barcode", "errorDescription",
        "eventTimestampOnDevice", "commitedByActor", "errorCode", "meta")

    /**
     * Shared by actorId and deviceId; the field name passed here only labels Moshi's lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "actorId")

    /**
     * Shared by lockerId and shipmentId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "lockerId")

    /**
     * Shared by packetId and barcode, both read as 64-bit numbers.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "packetId")

    /**
     * Same String type as stringAdapter, but typed nullable because errorDescription accepts JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "errorDescription")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "eventTimestampOnDevice")

    /**
     * javaObjectType asks for the boxed Boolean, whose Moshi adapter accepts JSON null where the
     * primitive one would fail.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "commitedByActor")

    private val zBoxDropOffErrorCodesV1InputAdapter: JsonAdapter<ZBoxDropOffErrorCodesV1Input> =
        moshi.adapter(ZBoxDropOffErrorCodesV1Input::class.java, emptySet(), "errorCode")

    private val zBoxErrorMetadataEntityAdapter: JsonAdapter<ZBoxErrorMetadataEntity> =
        moshi.adapter(ZBoxErrorMetadataEntity::class.java, emptySet(), "meta")

    /**
     * Readable label for logs and debugging, producing
     * GeneratedJsonAdapter(ZBoxDropOffErrorReportEntity).
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("ZBoxDropOffErrorReportEntity")
        append(')')
    }

    /**
     * Expects the reader to be at the start of an object. Keys may come in any order. A repeated
     * key overwrites the earlier value, because each branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ZBoxDropOffErrorReportEntity {
        reader.beginObject()
        // Every local starts null, so a null after the loop means the key never appeared; required
        // fields are then rejected when the entity is built.
        var actorId: String? = null
        var deviceId: String? = null
        var lockerId: Int? = null
        var shipmentId: Int? = null
        var packetId: Long? = null
        var barcode: Long? = null
        var errorDescription: String? = null
        var eventTimestampOnDevice: OffsetDateTime? = null
        var commitedByActor: Boolean? = null
        var errorCode: ZBoxDropOffErrorCodesV1Input? = null
        var meta: ZBoxErrorMetadataEntity? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actorId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once with
                    // unexpectedNull. This is a different error from the missingProperty failure
                    // for an absent key.
                    if (actorId == null) {
                        throw Util.unexpectedNull("actorId", "actorId", reader)
                    }
                }

                1 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "deviceId", reader)
                    }
                }

                2 -> {
                    lockerId = intAdapter.fromJson(reader)
                    if (lockerId == null) {
                        throw Util.unexpectedNull("lockerId", "lockerId", reader)
                    }
                }

                3 -> {
                    shipmentId = intAdapter.fromJson(reader)
                    if (shipmentId == null) {
                        throw Util.unexpectedNull("shipmentId", "shipmentId", reader)
                    }
                }

                4 -> {
                    packetId = longAdapter.fromJson(reader)
                    if (packetId == null) {
                        throw Util.unexpectedNull("packetId", "packetId", reader)
                    }
                }

                5 -> {
                    barcode = longAdapter.fromJson(reader)
                    if (barcode == null) {
                        throw Util.unexpectedNull("barcode", "barcode", reader)
                    }
                }

                // An absent key and a JSON null both leave errorDescription null, and neither is
                // an error.
                6 -> errorDescription = nullableStringAdapter.fromJson(reader)

                7 -> {
                    eventTimestampOnDevice = offsetDateTimeAdapter.fromJson(reader)
                    if (eventTimestampOnDevice == null) {
                        throw Util.unexpectedNull(
                            "eventTimestampOnDevice",
                            "eventTimestampOnDevice",
                            reader
                        )
                    }
                }

                // Like errorDescription, commitedByActor may be absent or null and then stays
                // null.
                8 -> commitedByActor = nullableBooleanAdapter.fromJson(reader)

                9 -> {
                    errorCode = zBoxDropOffErrorCodesV1InputAdapter.fromJson(reader)
                    if (errorCode == null) {
                        throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    }
                }

                10 -> {
                    meta = zBoxErrorMetadataEntityAdapter.fromJson(reader)
                    if (meta == null) {
                        throw Util.unexpectedNull("meta", "meta", reader)
                    }
                }

                -1 -> {
                    // selectName gives -1 for an unknown key without consuming it, so both the
                    // name and its value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object moves the reader past it, so an enclosing reader can continue with
        // the next token.
        reader.endObject()
        // Each required local must be non-null here. For example, JSON with every key except meta
        // passes the loop and then throws missingProperty for meta at this point.
        return ZBoxDropOffErrorReportEntity(
            actorId = actorId ?: throw Util.missingProperty("actorId", "actorId", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            lockerId = lockerId ?: throw Util.missingProperty("lockerId", "lockerId", reader),
            shipmentId = shipmentId ?: throw Util.missingProperty("shipmentId", "shipmentId", reader),
            packetId = packetId ?: throw Util.missingProperty("packetId", "packetId", reader),
            barcode = barcode ?: throw Util.missingProperty("barcode", "barcode", reader),
            errorDescription = errorDescription,
            eventTimestampOnDevice = eventTimestampOnDevice
                ?: throw Util.missingProperty(
                    "eventTimestampOnDevice",
                    "eventTimestampOnDevice",
                    reader
                ),
            commitedByActor = commitedByActor,
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ZBoxDropOffErrorReportEntity?) {
        // A null entity is rejected; callers needing nullable output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options. The nullable errorDescription and
        // commitedByActor are handed to their adapters even when they are null.
        writer.beginObject()
        writer.name("actorId")
        stringAdapter.toJson(writer, value.actorId)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("lockerId")
        intAdapter.toJson(writer, value.lockerId)
        writer.name("shipmentId")
        intAdapter.toJson(writer, value.shipmentId)
        writer.name("packetId")
        longAdapter.toJson(writer, value.packetId)
        writer.name("barcode")
        longAdapter.toJson(writer, value.barcode)
        writer.name("errorDescription")
        nullableStringAdapter.toJson(writer, value.errorDescription)
        writer.name("eventTimestampOnDevice")
        offsetDateTimeAdapter.toJson(writer, value.eventTimestampOnDevice)
        writer.name("commitedByActor")
        nullableBooleanAdapter.toJson(writer, value.commitedByActor)
        writer.name("errorCode")
        zBoxDropOffErrorCodesV1InputAdapter.toJson(writer, value.errorCode)
        writer.name("meta")
        zBoxErrorMetadataEntityAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
