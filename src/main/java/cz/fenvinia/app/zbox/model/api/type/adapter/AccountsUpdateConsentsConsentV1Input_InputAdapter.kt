/*
 * Serializes an AccountsUpdateConsentsConsentV1Input into request JSON as parentType and type
 * strings plus an isGranted boolean. Reading is refused, so the adapter only works in the sending
 * direction.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import cz.fenvinia.app.zbox.model.api.type.AccountsUpdateConsentsConsentV1Input

@StabilityInferred(parameters = 0)
object AccountsUpdateConsentsConsentV1Input_InputAdapter : Adapter<AccountsUpdateConsentsConsentV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdateConsentsConsentV1Input {
    // This throws unconditionally, so the adapter must only be used where requests are written.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only name and value pairs are written, with no beginObject or endObject, so the caller must
   * open an object on writer first and close it afterwards.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountsUpdateConsentsConsentV1Input,
  ) {
    // Each name key call must stay directly before its value call, because the two are paired in
    // sequence.
    writer.name("parentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.parentType)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("isGranted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isGranted)
  }
}
