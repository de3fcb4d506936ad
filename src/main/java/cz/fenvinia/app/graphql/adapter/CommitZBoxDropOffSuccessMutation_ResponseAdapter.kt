/*
 * Converts CommitZBoxDropOffSuccessMutation's response data between JSON and its Data class, whose
 * only field is the Boolean zBoxDropOffCommit. fromJson reads it from an already-entered object,
 * and toJson writes it under the same key.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import cz.fenvinia.app.graphql.CommitZBoxDropOffSuccessMutation

public object CommitZBoxDropOffSuccessMutation_ResponseAdapter {
  public object Data : Adapter<CommitZBoxDropOffSuccessMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffCommit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommitZBoxDropOffSuccessMutation.Data {
      var _zBoxDropOffCommit: Boolean? = null
      // Ends at the first selectName result other than 0. For example, {"zBoxDropOffCommit": true}
      // stores true on result 0, then breaks. A repeated key keeps the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zBoxDropOffCommit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val zBoxDropOffCommit = _zBoxDropOffCommit

      // missingField does not return normally, so an object without the key fails here and Data
      // always gets a non-null value.
      if (zBoxDropOffCommit == null) {
        missingField(reader, "zBoxDropOffCommit")
      }
      return CommitZBoxDropOffSuccessMutation.Data(
        zBoxDropOffCommit = zBoxDropOffCommit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommitZBoxDropOffSuccessMutation.Data,
    ) {
      writer.name("zBoxDropOffCommit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.zBoxDropOffCommit)
    }
  }
}
