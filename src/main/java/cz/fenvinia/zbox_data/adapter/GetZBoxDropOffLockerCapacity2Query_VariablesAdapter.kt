/*
 * Serializes the capacity query's variables by writing its input object as the value of the single
 * variable "input".
 */
package cz.fenvinia.zbox_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.type.adapter.ZBoxDropOffGetLockerCapacityV2Input_InputAdapter
import cz.fenvinia.zbox_data.GetZBoxDropOffLockerCapacity2Query

public object GetZBoxDropOffLockerCapacity2Query_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: GetZBoxDropOffLockerCapacity2Query,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name is written first so that the object the input adapter emits becomes the value of
    // "input".
    writer.name("input")
    ZBoxDropOffGetLockerCapacityV2Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
