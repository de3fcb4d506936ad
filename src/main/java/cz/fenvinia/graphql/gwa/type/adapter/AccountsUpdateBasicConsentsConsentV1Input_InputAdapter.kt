/*
 * Serialises one consent entry as the body of a JSON object: the type string first, then isGranted
 * as a JSON boolean. Parsing is refused.
 */
package cz.fenvinia.graphql.gwa.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwa.type.AccountsUpdateBasicConsentsConsentV1Input

object AccountsUpdateBasicConsentsConsentV1Input_InputAdapter : Adapter<AccountsUpdateBasicConsentsConsentV1Input> {
  /**
   * Always throws IllegalStateException, as the type is only ever written, never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdateBasicConsentsConsentV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsUpdateBasicConsentsConsentV1Input
  ) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)

    // BooleanAdapter emits a bare true or false, not a quoted string.
    writer.name("isGranted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isGranted)
  }
}
