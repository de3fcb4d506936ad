/*
 * Serializes an AccountsUpdateBasicConsentsV1Input as three required strings followed by an array
 * of nested consent objects, written inside an object the caller opens. Decoding is refused.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.type.AccountsUpdateBasicConsentsV1Input

object AccountsUpdateBasicConsentsV1Input_InputAdapter : Adapter<AccountsUpdateBasicConsentsV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdateBasicConsentsV1Input {
    // This input type is only written, so decoding one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccountsUpdateBasicConsentsV1Input) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("consents")
    // Each consent goes through obj(), which wraps it in its own object, and list() collects the
    // objects into a JSON array.
    AccountsUpdateBasicConsentsConsentV1Input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.consents)
  }
}
