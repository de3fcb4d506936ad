package cz.fenvinia.app.zbox.model.api.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ErrorCodes

@StabilityInferred(parameters = 0)
object ErrorCodes_ResponseAdapter : Adapter<ErrorCodes> {
  /**
   * If reader.nextString() returns null, the !! throws, so a missing code aborts parsing instead of
   * producing a null ErrorCodes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorCodes {
    val __ErrorCodes = reader.nextString()!!
    return ErrorCodes.safeValueOf(__ErrorCodes)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorCodes,
  ) {
    // Writes rawValue, not the Kotlin constant name.
    writer.value(value.rawValue)
  }
}
