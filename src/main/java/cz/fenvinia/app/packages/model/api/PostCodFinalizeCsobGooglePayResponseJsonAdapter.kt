/*
 * Decodes and encodes PostCodFinalizeCsobGooglePayResponse with Moshi and keeps the Kotlin default
 * for success when that key is absent. fromJson records in a bit mask which defaulted parameters
 * were read. If success was present, it calls the ordinary constructor. Otherwise it reflects the
 * default-argument constructor, which takes the mask and fills in the default itself. data has no
 * default and must be present and non-null on both paths.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostCodFinalizeCsobGooglePayResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PostCodFinalizeCsobGooglePayResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
			"success")

	private val codFinalizeCsobGooglePayDataAdapter: JsonAdapter<CodFinalizeCsobGooglePayData> =
			moshi.adapter(CodFinalizeCsobGooglePayData::class.java, emptySet(), "data")

	/**
	 * Cached default-argument constructor. It is volatile so a value set on one thread is seen by
	 * others; a race only repeats the lookup.
	 */
	@Volatile
	private var constructorRef:
			Constructor<PostCodFinalizeCsobGooglePayResponse>? = null

	override fun toString(): String {
		val builder = StringBuilder(58)
		builder.append("GeneratedJsonAdapter(").append("PostCodFinalizeCsobGooglePayResponse")
			.append(')')
		val result = builder.toString()
		return result
	}

	override fun fromJson(reader: JsonReader): PostCodFinalizeCsobGooglePayResponse {
		reader.beginObject()

		// A cleared bit marks a parameter that was read; set bits fall back to the default value
		var mask0 = -1
		// When success is absent, this false never survives: the mask bit stays set, and the
		// constructor substitutes true.
		var success: Boolean? = false
		var data: CodFinalizeCsobGooglePayData? = null
		while (reader.hasNext()) {
			val index = reader.selectName(options)
			if (index == -1) {
				// Unknown name: skip both the name and its value
				reader.skipName()
				reader.skipValue()
				continue
			}


			if (index == 0) {
				success = booleanAdapter.fromJson(reader)
				if (success == null) {
					val e = Util.unexpectedNull("success", "success", reader)
					throw e
				}

				// Clears bit 0, turning -1 into -2, which marks success as supplied.
				mask0 = mask0 and 1.inv()
			} else if (index == 1) {
				data = codFinalizeCsobGooglePayDataAdapter.fromJson(reader)
				if (data == null) {
					val e = Util.unexpectedNull("data_", "data", reader)
					throw e
				}
			}
		}
		reader.endObject()
		// -2 means the only defaulted parameter was read, so the plain constructor can be used and
		// success!! cannot fail.
		if (mask0 == -0x2) {
			return PostCodFinalizeCsobGooglePayResponse(
				success = success!!,
				data = data ?: throw Util.missingProperty("data_", "data", reader)
			)
		} else {
			var constructorRefLocal: Constructor<PostCodFinalizeCsobGooglePayResponse>? =
					this.constructorRef
			if (constructorRefLocal == null) {
				constructorRefLocal = PostCodFinalizeCsobGooglePayResponse::class.java.getDeclaredConstructor(
				Boolean::class.java, CodFinalizeCsobGooglePayData::class.java,
						Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
				this.constructorRef = constructorRefLocal
			}
			// With bit 0 of mask0 still set, the constructor replaces args[0] with the default
			// true. The trailing null fills the marker parameter.
			val args = arrayOfNulls<Any>(4)
			args[0] = success
			args[1] = data ?: throw Util.missingProperty("data_", "data", reader)
			args[2] = mask0
			args[3] = null
			val instance = constructorRefLocal.newInstance(*args)
			return instance
		}
	}

	override fun toJson(writer: JsonWriter, value_: PostCodFinalizeCsobGooglePayResponse?) {
		if (value_ == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}

		writer.beginObject()
		writer.name("success")
		booleanAdapter.toJson(writer, value_.success)
		writer.name("data")
		codFinalizeCsobGooglePayDataAdapter.toJson(writer, value_.data)
		writer.endObject()
	}
}
