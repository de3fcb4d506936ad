/*
 * Converts CommitZBoxPickupSuccessMutation's response data between JSON and its Data class, which
 * carries one Boolean, zBoxPickupCommit. Both directions work inside an object the caller has
 * opened, using the same single key.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import cz.fenvinia.app.graphql.CommitZBoxPickupSuccessMutation

public object CommitZBoxPickupSuccessMutation_ResponseAdapter {
  public object Data : Adapter<CommitZBoxPickupSuccessMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zBoxPickupCommit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommitZBoxPickupSuccessMutation.Data {
      var _zBoxPickupCommit: Boolean? = null
      // Loops while selectName returns 0. With {"zBoxPickupCommit": false}, false is stored and
      // the following result breaks. A duplicate key overwrites the stored value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zBoxPickupCommit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val zBoxPickupCommit = _zBoxPickupCommit

      // missingField does not return normally, so an empty object {} fails here and the
      // constructor receives a non-null Boolean.
      if (zBoxPickupCommit == null) {
        missingField(reader, "zBoxPickupCommit")
      }
      return CommitZBoxPickupSuccessMutation.Data(
        zBoxPickupCommit = zBoxPickupCommit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommitZBoxPickupSuccessMutation.Data,
    ) {
      // Writes only the key and value, so the caller must supply beginObject and endObject around
      // it.
      writer.name("zBoxPickupCommit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.zBoxPickupCommit)
    }
  }
}
