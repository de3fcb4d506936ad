/*
 * Writes the paging input ReturnsPacketsToReturnV1Input as JSON name/value pairs. Only skip and
 * take are written, and each only when it is Optional.Present. The adapter cannot read the type
 * back.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ReturnsPacketsToReturnV1Input

public object ReturnsPacketsToReturnV1Input_InputAdapter : Adapter<ReturnsPacketsToReturnV1Input>
    {
  /**
   * Input objects only go from client to server, so any attempt to read one here throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReturnsPacketsToReturnV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReturnsPacketsToReturnV1Input,
  ) {
    // An Absent skip is left out entirely, while Present(null) still writes "skip":null through
    // the nullable adapter. For example, skip=Absent and take=Present(20) produce only "take":20.
    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.skip)
    }
    if (value.take is Optional.Present) {
      writer.name("take")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.take)
    }
  }
}
