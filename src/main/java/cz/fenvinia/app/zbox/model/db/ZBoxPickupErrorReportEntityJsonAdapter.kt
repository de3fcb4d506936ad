/*
 * Converts a ZBoxPickupErrorReportEntity to and from a JSON object with eleven keys. The
 * constructor takes one delegate adapter per value type from the given Moshi. fromJson matches
 * each key to an index in options and keeps values in nullable locals, then builds the entity. It
 * throws if a required key is null or absent. toJson writes the keys back in a fixed order, and
 * only errorDescription and commitedByActor may be null.
 */
package cz.fenvinia.app.zbox.model.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.graphql.gwd.type.ErrorCodes
import java.time.OffsetDateTime

class ZBoxPickupErrorReportEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZBoxPickupErrorReportEntity>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson depend on it
     * (0 is actorId, 10 is meta); inserting a name mid-list shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actorId",
        "deviceId", 
        "lockerId",
        "shipmentId",
        "packetId",
        "barcode",
        "errorDescription",
        "eventTimestampOnDevice",
        "commitedByActor",
        "errorCode",
        "meta"
    )

    /**
     * Shared by actorId and deviceId; intAdapter and longAdapter are likewise shared by two fields
     * each.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actorId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "lockerId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "packetId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorDescription")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "eventTimestampOnDevice")
    /**
     * javaObjectType gives the boxed Boolean, so this adapter accepts a JSON null rather than
     * requiring true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "commitedByActor")
    private val errorCodesAdapter: JsonAdapter<ErrorCodes> = moshi.adapter(ErrorCodes::class.java, emptySet(), "errorCode")
    private val zBoxErrorMetadataEntityAdapter: JsonAdapter<ZBoxErrorMetadataEntity> = moshi.adapter(ZBoxErrorMetadataEntity::class.java, emptySet(), "meta")

    override fun toString(): String = "GeneratedJsonAdapter(ZBoxPickupErrorReportEntity)"

    /**
     * Keys may arrive in any order; a repeated key overwrites the earlier value, so the last one
     * wins.
     */
    override fun fromJson(reader: JsonReader): ZBoxPickupErrorReportEntity {
        reader.beginObject()
        
        // Every local starts as null, so after the loop a null means the key was never seen, or
        // was an allowed explicit null.
        var actorId: String? = null
        var deviceId: String? = null
        var lockerId: Int? = null
        var shipmentId: Int? = null
        var packetId: Long? = null
        var barcode: Long? = null
        var errorDescription: String? = null
        var eventTimestampOnDevice: OffsetDateTime? = null
        var commitedByActor: Boolean? = null
        var errorCode: ErrorCodes? = null
        var meta: ZBoxErrorMetadataEntity? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, which
                // is a different error from the missingProperty raised later for an absent key.
                0 -> actorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actorId", "actorId", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                2 -> lockerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockerId", "lockerId", reader)
                3 -> shipmentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipmentId", "shipmentId", reader)
                4 -> packetId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packetId", "packetId", reader)
                5 -> barcode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcode", "barcode", reader)
                // Has no throw, so errorDescription ends up null whether the key is absent or
                // explicitly null.
                6 -> errorDescription = nullableStringAdapter.fromJson(reader)
                7 -> eventTimestampOnDevice = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTimestampOnDevice", "eventTimestampOnDevice", reader)
                8 -> commitedByActor = nullableBooleanAdapter.fromJson(reader)
                9 -> errorCode = errorCodesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                10 -> meta = zBoxErrorMetadataEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // -1 marks a key not listed in options; both the name and its value must be
                    // skipped to leave the reader at the next key. For example, "extra":{"a":1} is
                    // skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required values still null here were absent from the object, and each one raises
        // missingProperty naming that key.
        return ZBoxPickupErrorReportEntity(
            actorId = actorId ?: throw Util.missingProperty("actorId", "actorId", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            lockerId = lockerId ?: throw Util.missingProperty("lockerId", "lockerId", reader),
            shipmentId = shipmentId ?: throw Util.missingProperty("shipmentId", "shipmentId", reader),
            packetId = packetId ?: throw Util.missingProperty("packetId", "packetId", reader),
            barcode = barcode ?: throw Util.missingProperty("barcode", "barcode", reader),
            errorDescription = errorDescription,
            eventTimestampOnDevice = eventTimestampOnDevice ?: throw Util.missingProperty("eventTimestampOnDevice", "eventTimestampOnDevice", reader),
            commitedByActor = commitedByActor,
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    /**
     * A null entity is rejected outright; callers that need to write null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ZBoxPickupErrorReportEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in the same order as options; whether a null errorDescription or
        // commitedByActor shows up as an explicit null depends on the writer's serializeNulls
        // setting.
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
        errorCodesAdapter.toJson(writer, value.errorCode)
        writer.name("meta")
        zBoxErrorMetadataEntityAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
