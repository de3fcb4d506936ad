/*
 * Serializes the country-consents input into an object the caller has opened. Three string fields
 * come first, followed by a consents array whose items are handled by the consent input adapter.
 * Parsing is refused, because the type is only sent.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileCountryConsentsV1Input

public object AccountsUpdatePhoneNumberProfileCountryConsentsV1Input_InputAdapter :
    Adapter<AccountsUpdatePhoneNumberProfileCountryConsentsV1Input> {
  /**
   * error() throws an IllegalStateException on every call.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsUpdatePhoneNumberProfileCountryConsentsV1Input =
      error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountsUpdatePhoneNumberProfileCountryConsentsV1Input,
  ): Unit {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)

    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)

    writer.name("consents")
    // obj wraps each item's fields in their own braces, and list() emits a JSON array. An empty
    // list therefore still writes "consents": []. The field is not Optional and is always present.
    AccountsUpdatePhoneNumberProfileCountryConsentsConsentV1Input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.consents)
  }
}
