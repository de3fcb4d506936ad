/*
 * Reads and writes PostCodFinalizeCsobGooglePayRequest as a JSON object through Moshi. fromJson
 * walks the object's keys in any order, resolves each against the options table, and skips unknown
 * keys. Both ids go through one shared Long adapter, and the payload goes through a String
 * adapter. The request is built only after the object closes and all three values have been seen.
 * toJson writes the keys in the fixed order package_id, payment_id, google_pay_payload.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCodFinalizeCsobGooglePayRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PostCodFinalizeCsobGooglePayRequest>() {
	/**
	 * Positions in this table are the indexes fromJson branches on: 0 is package_id, 1 is
	 * payment_id and 2 is google_pay_payload.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("package_id", "payment_id",
			"google_pay_payload")

	/**
	 * Shared by package_id and payment_id.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "packageId")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"googlePayPayload")

	override fun toString(): String {
		val builder = StringBuilder(57)
		builder.append("GeneratedJsonAdapter(").append("PostCodFinalizeCsobGooglePayRequest")
			.append(')')
		val result = builder.toString()
		return result
	}

	override fun fromJson(reader: JsonReader): PostCodFinalizeCsobGooglePayRequest {
		reader.beginObject()

		var packageId: Long? = null
		var paymentId: Long? = null
		var googlePayPayload: String? = null
		while (reader.hasNext()) {
			val index = reader.selectName(options)
			if (index == -1) {
				// Unknown name: skip both the name and its value
				reader.skipName()
				reader.skipValue()
				continue
			}


			if (index == 0) {
				packageId = longAdapter.fromJson(reader)
				// An explicit JSON null throws immediately, while an absent key is caught later,
				// after endObject.
				if (packageId == null) {
					val e = Util.unexpectedNull("packageId", "package_id", reader)
					throw e
				}
			} else if (index == 1) {
				paymentId = longAdapter.fromJson(reader)
				if (paymentId == null) {
					val e = Util.unexpectedNull("paymentId", "payment_id", reader)
					throw e
				}
			} else if (index == 2) {
				googlePayPayload = stringAdapter.fromJson(reader)
				if (googlePayPayload == null) {
					val e = Util.unexpectedNull("googlePayPayload", "google_pay_payload", reader)
					throw e
				}
			}
		}
		reader.endObject()
		// Checks run in field order, so when both package_id and payment_id are missing, the error
		// names package_id.
		if (packageId == null) {
			val e = Util.missingProperty("packageId", "package_id", reader)
			throw e
		}
		if (paymentId == null) {
			val e = Util.missingProperty("paymentId", "payment_id", reader)
			throw e
		}
		if (googlePayPayload == null) {
			val e = Util.missingProperty("googlePayPayload", "google_pay_payload", reader)
			throw e
		}
		return PostCodFinalizeCsobGooglePayRequest(
			packageId = packageId,
			paymentId = paymentId,
			googlePayPayload = googlePayPayload
		)
	}

	override fun toJson(writer: JsonWriter, value_: PostCodFinalizeCsobGooglePayRequest?) {
		if (value_ == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}

		writer.beginObject()
		writer.name("package_id")
		longAdapter.toJson(writer, value_.packageId)
		writer.name("payment_id")
		longAdapter.toJson(writer, value_.paymentId)
		writer.name("google_pay_payload")
		stringAdapter.toJson(writer, value_.googlePayPayload)
		writer.endObject()
	}
}
