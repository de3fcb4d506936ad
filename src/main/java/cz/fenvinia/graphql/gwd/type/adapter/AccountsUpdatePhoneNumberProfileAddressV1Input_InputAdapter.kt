/*
 * Serializes the address input for a request by writing its string fields in a fixed order as
 * name/value pairs into an object the caller has already opened. Reading is not supported, because
 * the type only travels from client to server.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileAddressV1Input

public object AccountsUpdatePhoneNumberProfileAddressV1Input_InputAdapter :
    Adapter<AccountsUpdatePhoneNumberProfileAddressV1Input> {
  /**
   * Any call throws an IllegalStateException through error(), because this input is never parsed
   * from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsUpdatePhoneNumberProfileAddressV1Input = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountsUpdatePhoneNumberProfileAddressV1Input,
  ): Unit {
    // Each name() must be followed by exactly one value. Every field here is written
    // unconditionally, with no Optional check.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)

    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)

    writer.name("postalCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
  }
}
