/*
 * Serializes the country input. Three required strings are always written, and an optional
 * defaultBranch is added only when it was explicitly set. The branch object itself is handled by
 * the branch input adapter, which is wrapped for nullability and Optional unwrapping. Parsing
 * throws, because the type is request-only.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileCountryV1Input

public object AccountsUpdatePhoneNumberProfileCountryV1Input_InputAdapter :
    Adapter<AccountsUpdatePhoneNumberProfileCountryV1Input> {
  /**
   * Always throws an IllegalStateException via error().
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsUpdatePhoneNumberProfileCountryV1Input = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountsUpdatePhoneNumberProfileCountryV1Input,
  ): Unit {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)

    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)

    // Absent leaves the key out entirely, while Present(null) writes "defaultBranch": null through
    // nullable(). For example, Optional.Absent yields three keys and Present(branch) yields four.
    if (value.defaultBranch is Optional.Present) {
      writer.name("defaultBranch")
      AccountsUpdatePhoneNumberProfileCountryBranchV1Input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.defaultBranch)
    }
  }
}
