/*
 * Converts PostAddSharedPackageRequest to and from a JSON object with Moshi. fromJson reads keys
 * in any order, matches them against a prebuilt options table, and decodes values with Long and
 * String adapters taken from the Moshi instance at construction. Unknown keys are skipped. Both
 * fields are required: a JSON null fails at once, and an absent key fails after the object closes.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostAddSharedPackageRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PostAddSharedPackageRequest>() {
	/**
	 * Index order here drives the branches in fromJson: 0 is id, 1 is delivery_password.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "delivery_password")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deliveryPassword")

	override fun toString(): String {
		val builder = StringBuilder(49)
		builder.append("GeneratedJsonAdapter(").append("PostAddSharedPackageRequest")
			.append(')')
		val result = builder.toString()
		return result
	}

	override fun fromJson(reader: JsonReader): PostAddSharedPackageRequest {
		reader.beginObject()

		var id: Long? = null
		var deliveryPassword: String? = null
		while (reader.hasNext()) {
			val index = reader.selectName(options)
			if (index == -1) {
				// Unknown name: skip both the name and its value
				reader.skipName()
				reader.skipValue()
				continue
			}


			if (index == 0) {
				id = longAdapter.fromJson(reader)
				// A JSON null for id throws right away instead of waiting for the missing-key
				// check after the loop.
				if (id == null) {
					val e = Util.unexpectedNull("id", "id", reader)
					throw e
				}
			} else if (index == 1) {
				deliveryPassword = stringAdapter.fromJson(reader)
				if (deliveryPassword == null) {
					val e = Util.unexpectedNull("deliveryPassword", "delivery_password", reader)
					throw e
				}
			}
		}
		reader.endObject()
		// Reached only when the key never appeared; a duplicate key just keeps the last value
		// read.
		if (id == null) {
			val e = Util.missingProperty("id", "id", reader)
			throw e
		}
		if (deliveryPassword == null) {
			val e = Util.missingProperty("deliveryPassword", "delivery_password", reader)
			throw e
		}
		return PostAddSharedPackageRequest(
			id = id,
			deliveryPassword = deliveryPassword
		)
	}

	override fun toJson(writer: JsonWriter, value_: PostAddSharedPackageRequest?) {
		// Null is rejected here, so callers that need null output must wrap this adapter with
		// nullSafe().
		if (value_ == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}

		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value_.id)
		writer.name("delivery_password")
		stringAdapter.toJson(writer, value_.deliveryPassword)
		writer.endObject()
	}
}
