/*
 * Converts PhotosData to and from a JSON object holding two required strings, normal and
 * thumbnail. Reading matches keys through the options table, skips unrecognised ones, and fails on
 * an explicit null or a missing key; writing emits both keys in that order.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotosDataJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<PhotosData>() {
	private val options: JsonReader.Options = JsonReader.Options.of("normal", "thumbnail")

	/**
	 * A single String adapter serves both keys; the "normal" argument only labels it in error
	 * messages.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "normal")

	override fun toString(): String = buildString(32) {
		append("GeneratedJsonAdapter(").append("PhotosData").append(')') }

	override fun fromJson(reader: JsonReader): PhotosData {
		var normal: String? = null
		var thumbnail: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null value throws unexpectedNull immediately, naming the offending key.
				0 -> normal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normal", "normal", reader)
				1 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key absent from the object leaves its local null and throws missingProperty here,
		// after endObject has consumed the whole object.
		if (normal == null) {
			throw Util.missingProperty("normal", "normal", reader)
		}
		if (thumbnail == null) {
			throw Util.missingProperty("thumbnail", "thumbnail", reader)
		}
		return PhotosData(
			normal = normal,
			thumbnail = thumbnail
		)
	}

	override fun toJson(writer: JsonWriter, value_: PhotosData?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("normal")
		stringAdapter.toJson(writer, value_.normal)
		writer.name("thumbnail")
		stringAdapter.toJson(writer, value_.thumbnail)
		writer.endObject()
	}
}
