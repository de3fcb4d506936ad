/*
 * Converts the drop-off commit mutation's response data between JSON and
 * CommitZBoxDropOffSuccessMutation.Data, whose only field is the zBoxDropOffCommit Boolean.
 * Neither method opens or closes the surrounding JSON object; the caller does that.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

import cz.fenvinia.app.zbox.model.api.CommitZBoxDropOffSuccessMutation

@Suppress("unused")
object CommitZBoxDropOffSuccessMutation_ResponseAdapter {
  object Data: Adapter<CommitZBoxDropOffSuccessMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffCommit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommitZBoxDropOffSuccessMutation.Data {
      var _zBoxDropOffCommit: Boolean? = null
      while (true) {
        // selectName returns the position of the next field in RESPONSE_NAMES, so 0 means
        // zBoxDropOffCommit; any other result ends the scan.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zBoxDropOffCommit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never arrived, the variable is still null and the !! throws
      // NullPointerException instead of building a Data.
      return CommitZBoxDropOffSuccessMutation.Data(
        zBoxDropOffCommit = _zBoxDropOffCommit!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommitZBoxDropOffSuccessMutation.Data) {
      writer.name("zBoxDropOffCommit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.zBoxDropOffCommit)
    }
  }
}
