/*
 * Converts ZBoxPickupErrorV1Input to and from JSON with Moshi. fromJson reads the nested JSON
 * object into one local variable per leaf value. It then builds the input from the inside out:
 * location, then device info, then metadata, then the top-level object. Required values go through
 * requireNotNull, and optional ones are wrapped with Optional.presentIfNotNull. toJson walks the
 * same tree in the same nesting and always writes the required values. It writes optional ones
 * only when they are present. Both directions use the key constants at the bottom, so changing a
 * key there changes reading and writing together.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo.api.Optional
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import cz.fenvinia.graphql.gwd.type.ErrorCodes
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataDeviceInfoV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataLocationV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorV1Input
import java.time.OffsetDateTime

/**
 * Custom Moshi adapter for [ZBoxPickupErrorV1Input], including its fields with 'Optional' type.
 */
object ZBoxPickupErrorV1InputJsonAdapter : JsonAdapter<ZBoxPickupErrorV1Input>() {
    /**
     * Keys may arrive in any order at every level, and unknown keys are skipped. If any required
     * value is missing, including metaData.location, requireNotNull throws
     * IllegalArgumentException after the whole object has been consumed.
     */
    @FromJson
    override fun fromJson(reader: JsonReader): ZBoxPickupErrorV1Input? {
        var errorDescription: String? = null
        var eventTimestampOnDevice: OffsetDateTime? = null
        var errorCode: ErrorCodes? = null
        var commitedByActor: Boolean? = null
        var latitude: Double? = null
        var longitude: Double? = null
        // The list starts empty rather than null, so presentIfNotNull always marks findedLockers
        // present. JSON without that key yields present(emptyList), which toJson later writes back
        // as "findedLockers": [].
        var findedLockers: MutableList<String> = mutableListOf()
        var sdkError: String? = null
        var stackTrace: String? = null
        var name: String? = null
        var model: String? = null
        var systemName: String? = null
        var systemVersion: String? = null
        var localizedModel: String? = null
        var appVersion: String? = null
        var token: String? = null
        var actorId: String? = null
        var deviceId: String? = null
        var lockerId: Int? = null
        var shipmentId: Int? = null
        var packetId: Long? = null
        var barcode: Long? = null

        // All values, even those nested under metaData, location and deviceInfo, are gathered into
        // the flat locals above. The objects are assembled only after the closing endObject.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                ERROR_DESCRIPTION -> errorDescription = reader.nextString()
                // OffsetDateTime.parse accepts only the ISO-8601 offset form, such as the output
                // of OffsetDateTime.toString. Any other text throws DateTimeParseException instead
                // of leaving the field null.
                EVENT_TIMESTAMP_ON_DEVICE -> eventTimestampOnDevice = OffsetDateTime.parse(reader.nextString())
                ERROR_CODE -> errorCode = ErrorCodes.fromRawValue(reader.nextString()!!)
                COMMITED_BY_ACTOR -> commitedByActor = reader.nextBoolean()
                // metaData is itself an object whose location and deviceInfo entries are objects
                // one level deeper. Each nested begin call is paired with its end call before the
                // outer loop continues.
                META_DATA -> {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            LOCATION -> {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    when (reader.nextName()) {
                                        LATITUDE -> latitude = reader.nextDouble()
                                        LONGITUDE -> longitude = reader.nextDouble()
                                        else -> reader.skipValue()
                                    }
                                }
                                // Closes location so the metaData loop resumes at its next key.
                                reader.endObject()
                            }

                            FINDED_LOCKERS -> {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    // Every array element must be a JSON string. A null or number
                                    // element makes nextString throw. Duplicate entries are kept,
                                    // because the list is appended to as read.
                                    findedLockers.add(reader.nextString()!!)
                                }
                                reader.endArray()
                            }

                            SDK_ERROR -> sdkError = reader.nextString()
                            STACK_TRACE -> stackTrace = reader.nextString()
                            DEVICE_INFO -> {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    when (reader.nextName()) {
                                        NAME -> name = reader.nextString()
                                        MODEL -> model = reader.nextString()
                                        SYSTEM_NAME -> systemName = reader.nextString()
                                        SYSTEM_VERSION -> systemVersion = reader.nextString()
                                        LOCALIZED_MODEL -> localizedModel = reader.nextString()
                                        APP_VERSION -> appVersion = reader.nextString()
                                        else -> reader.skipValue()
                                    }
                                }
                                // Closes deviceInfo. Device fields that were absent stay null and
                                // become absent Optionals below.
                                reader.endObject()
                            }

                            TOKEN -> token = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    // Closes metaData. A second metaData key would overwrite leaf values read
                    // earlier but keep appending to findedLockers.
                    reader.endObject()
                }
                ACTOR_ID -> actorId = reader.nextString()
                DEVICE_ID -> deviceId = reader.nextString()
                // nextInt throws if the number has a fraction or lies outside the Int range. For
                // example, 3000000000 fails here, while packetId and barcode use nextLong and
                // accept it.
                LOCKER_ID -> lockerId = reader.nextInt()
                SHIPMENT_ID -> shipmentId = reader.nextInt()
                PACKET_ID -> packetId = reader.nextLong()
                BARCODE -> barcode = reader.nextLong()
                else -> reader.skipValue() // Skip unknown fields
            }
        }
        // Required by the reader to leave it positioned after this object, so an enclosing adapter
        // can keep reading.
        reader.endObject()

        // Latitude and longitude are both required, so JSON with no metaData, or with a location
        // lacking either coordinate, fails here.
        val location = ZBoxPickupErrorMetadataLocationV1Input(requireNotNull(latitude), requireNotNull(longitude))

        // Device info is built even when the JSON has no deviceInfo key. metaData.deviceInfo is
        // therefore always present, possibly with every field absent, and toJson writes that case
        // as "deviceInfo": {}.
        val deviceInfo = ZBoxPickupErrorMetadataDeviceInfoV1Input(
            name = Optional.presentIfNotNull(name),
            model = Optional.presentIfNotNull(model),
            systemName = Optional.presentIfNotNull(systemName),
            systemVersion = Optional.presentIfNotNull(systemVersion),
            localizedModel = Optional.presentIfNotNull(localizedModel),
            appVersion = Optional.presentIfNotNull(appVersion)
        )

        val metaData = ZBoxPickupErrorMetadataV1Input(
            location = location,
            findedLockers = Optional.presentIfNotNull(findedLockers),
            sdkError = Optional.presentIfNotNull(sdkError),
            stackTrace = Optional.presentIfNotNull(stackTrace),
            deviceInfo = Optional.presentIfNotNull(deviceInfo),
            token = Optional.presentIfNotNull(token)
        )

        // Ten values are mandatory: eventTimestampOnDevice, errorCode, actorId, deviceId,
        // lockerId, shipmentId, packetId, barcode, and the two coordinates checked above. Only
        // errorDescription and commitedByActor are optional at this level.
        return ZBoxPickupErrorV1Input(
            errorDescription = Optional.presentIfNotNull(errorDescription),
            eventTimestampOnDevice = requireNotNull(eventTimestampOnDevice),
            errorCode = requireNotNull(errorCode),
            commitedByActor = Optional.presentIfNotNull(commitedByActor),
            metaData = metaData,
            actorId = requireNotNull(actorId),
            deviceId = requireNotNull(deviceId),
            lockerId = requireNotNull(lockerId),
            shipmentId = requireNotNull(shipmentId),
            packetId = requireNotNull(packetId),
            barcode = requireNotNull(barcode)
        )
    }

    /**
     * A null value writes nothing at all, not a JSON null. The writer is left untouched in that
     * case.
     */
    @ToJson
    override fun toJson(writer: JsonWriter, value: ZBoxPickupErrorV1Input?) {
        value?.let { input ->
            writer.beginObject()

            input.errorDescription.getOrNull()?.let { writer.name(ERROR_DESCRIPTION).value(it) }
            // OffsetDateTime.toString produces the ISO-8601 form that OffsetDateTime.parse in
            // fromJson reads back, so the timestamp survives a round trip.
            writer.name(EVENT_TIMESTAMP_ON_DEVICE).value(input.eventTimestampOnDevice.toString())
            // Writes the raw string that fromJson passes back into ErrorCodes.fromRawValue.
            writer.name(ERROR_CODE).value(input.errorCode.rawValue)
            input.commitedByActor.getOrNull()?.let { writer.name(COMMITED_BY_ACTOR).value(it) }

            // metaData and its location are always written because location is a required field.
            // The optional metadata entries follow in the same order fromJson recognises them,
            // though order does not matter on reading.
            writer.name(META_DATA)
            writer.beginObject()
            writer.name(LOCATION)
            writer.beginObject()
            writer.name(LATITUDE).value(input.metaData.location.latitude)
            writer.name(LONGITUDE).value(input.metaData.location.longitude)
            writer.endObject()

            // A present list is written even when it is empty. Only an absent Optional omits the
            // key.
            input.metaData.findedLockers.getOrNull()?.let { lockers ->
                writer.name(FINDED_LOCKERS)
                writer.beginArray()
                lockers.forEach { writer.value(it) }
                writer.endArray()
            }

            input.metaData.sdkError.getOrNull()?.let { writer.name(SDK_ERROR).value(it) }
            input.metaData.stackTrace.getOrNull()?.let { writer.name(STACK_TRACE).value(it) }

            input.metaData.deviceInfo.getOrNull()?.let { deviceInfo ->
                writer.name(DEVICE_INFO)
                writer.beginObject()
                deviceInfo.name.getOrNull()?.let { writer.name(NAME).value(it) }
                deviceInfo.model.getOrNull()?.let { writer.name(MODEL).value(it) }
                deviceInfo.systemName.getOrNull()?.let { writer.name(SYSTEM_NAME).value(it) }
                deviceInfo.systemVersion.getOrNull()?.let { writer.name(SYSTEM_VERSION).value(it) }
                deviceInfo.localizedModel.getOrNull()?.let { writer.name(LOCALIZED_MODEL).value(it) }
                deviceInfo.appVersion.getOrNull()?.let { writer.name(APP_VERSION).value(it) }
                writer.endObject()
            }

            input.metaData.token.getOrNull()?.let { writer.name(TOKEN).value(it) }
            // Closes metaData, opened above. The remaining required identifiers belong to the
            // top-level object.
            writer.endObject()

            writer.name(ACTOR_ID).value(input.actorId)
            writer.name(DEVICE_ID).value(input.deviceId)
            // lockerId and shipmentId are written as JSON numbers, matching nextInt on the read
            // side. packetId and barcode are written as longs.
            writer.name(LOCKER_ID).value(input.lockerId)
            writer.name(SHIPMENT_ID).value(input.shipmentId)
            writer.name(PACKET_ID).value(input.packetId)
            writer.name(BARCODE).value(input.barcode)

            writer.endObject()
        }
    }

    /**
     * Key names shared by fromJson and toJson. Each literal must match the wire format exactly,
     * including the spellings commited and finded.
     */
    private const val ERROR_DESCRIPTION = "errorDescription"
    private const val EVENT_TIMESTAMP_ON_DEVICE = "eventTimestampOnDevice"
    private const val ERROR_CODE = "errorCode"
    private const val COMMITED_BY_ACTOR = "commitedByActor"
    private const val META_DATA = "metaData"
    private const val LOCATION = "location"
    private const val LATITUDE = "latitude"
    private const val LONGITUDE = "longitude"
    private const val FINDED_LOCKERS = "findedLockers"
    private const val SDK_ERROR = "sdkError"
    private const val STACK_TRACE = "stackTrace"
    private const val DEVICE_INFO = "deviceInfo"
    private const val NAME = "name"
    private const val MODEL = "model"
    private const val SYSTEM_NAME = "systemName"
    private const val SYSTEM_VERSION = "systemVersion"
    private const val LOCALIZED_MODEL = "localizedModel"
    private const val APP_VERSION = "appVersion"
    private const val TOKEN = "token"
    private const val ACTOR_ID = "actorId"
    private const val DEVICE_ID = "deviceId"
    private const val LOCKER_ID = "lockerId"
    private const val SHIPMENT_ID = "shipmentId"
    private const val PACKET_ID = "packetId"
    private const val BARCODE = "barcode"
}
