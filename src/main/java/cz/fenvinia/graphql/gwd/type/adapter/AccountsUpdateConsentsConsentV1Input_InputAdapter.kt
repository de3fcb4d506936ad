/*
 * Writes one AccountsUpdateConsentsConsentV1Input as parentType and type strings followed by an
 * isGranted boolean. It also serves as the element adapter for the consents list of the
 * update-consents input.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsUpdateConsentsConsentV1Input

object AccountsUpdateConsentsConsentV1Input_InputAdapter : Adapter<AccountsUpdateConsentsConsentV1Input> {
  /**
   * Decoding is unsupported, and any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdateConsentsConsentV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsUpdateConsentsConsentV1Input
  ) {
    writer.name("parentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.parentType)

    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.name("isGranted")
    // BooleanAdapter writes a bare JSON true or false literal rather than a string, so a granted
    // consent appears as "isGranted":true.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isGranted)
  }
}
