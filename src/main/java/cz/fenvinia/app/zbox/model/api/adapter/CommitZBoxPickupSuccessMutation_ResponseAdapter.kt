/*
 * Reads and writes the pickup commit mutation's response data as JSON. It maps the single
 * zBoxPickupCommit Boolean to and from CommitZBoxPickupSuccessMutation.Data and does not open or
 * close the enclosing object itself.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

import cz.fenvinia.app.zbox.model.api.CommitZBoxPickupSuccessMutation

@Suppress("unused")
object CommitZBoxPickupSuccessMutation_ResponseAdapter {
  object Data: Adapter<CommitZBoxPickupSuccessMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("zBoxPickupCommit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommitZBoxPickupSuccessMutation.Data {
      var _zBoxPickupCommit: Boolean? = null
      while (true) {
        // Index 0 is zBoxPickupCommit in RESPONSE_NAMES; the loop stops as soon as selectName
        // yields anything else.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zBoxPickupCommit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without zBoxPickupCommit leaves the variable null, so the !! throws
      // NullPointerException here.
      return CommitZBoxPickupSuccessMutation.Data(
        zBoxPickupCommit = _zBoxPickupCommit!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommitZBoxPickupSuccessMutation.Data) {
      writer.name("zBoxPickupCommit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.zBoxPickupCommit)
    }
  }
}
