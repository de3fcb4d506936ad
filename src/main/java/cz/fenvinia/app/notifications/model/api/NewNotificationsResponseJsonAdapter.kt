/*
 * This Moshi adapter handles NewNotificationsResponse. "data" is passed to the constructor, while
 * "error" and "success" are inherited BaseResponse properties assigned after construction. "data"
 * is required: a missing or null value throws. Unknown keys are skipped.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.fenvinia.core.model.ErrorResponse

class NewNotificationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NewNotificationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

    private val newNotificationsDataAdapter: JsonAdapter<NewNotificationsData> = moshi.adapter(NewNotificationsData::class.java, emptySet(), "data")
    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter(ErrorResponse::class.java, emptySet(), "error")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    override fun toString(): String {
        return buildString(46) { append("GeneratedJsonAdapter(").append("NewNotificationsResponse").append(')') }
    }

    override fun fromJson(reader: JsonReader): NewNotificationsResponse {
        reader.beginObject()
        var data_: NewNotificationsData? = null
        var error: ErrorResponse? = null
        var error_set: Boolean = false
        var success: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "data" throws here. A missing "data" key is caught only after
                // the whole object has been read.
                0 -> data_ = newNotificationsDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> {
                    // The error value may be null. error_set records that the key appeared, so an
                    // explicit null still overwrites the BaseResponse value, while an absent key
                    // leaves it untouched.
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    error_set = true
                }
                // A null "success" throws. An absent "success" is allowed.
                2 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewNotificationsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        ).apply {
            if (error_set) {
                this.error = error
            }
            // When "success" was absent, the property keeps whatever value BaseResponse gives it.
            this.success = success ?: this.success
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewNotificationsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // toJson passes all three properties to their adapters, including an error that may be
        // null.
        writer.beginObject()
        writer.name("data")
        newNotificationsDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
