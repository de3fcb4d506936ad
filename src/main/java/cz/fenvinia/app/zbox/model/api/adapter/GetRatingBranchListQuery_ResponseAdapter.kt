/*
 * Converts the JSON response of the rating branch list query to and from its model classes. Data
 * reads the root object and passes it to RatingBranchList, which reads the branches array and
 * hands each element to Branch. Branch parses three strings and a pickedUpOn timestamp, the
 * timestamp through the Java OffsetDateTime adapter. Every field is required. No level needs
 * buffering, because no type conditions are evaluated.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.GetRatingBranchListQuery

import java.time.OffsetDateTime

@StabilityInferred(parameters = 0)
object GetRatingBranchListQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetRatingBranchListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ratingBranchList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRatingBranchListQuery.Data {
      var _ratingBranchList: GetRatingBranchListQuery.RatingBranchList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here, since the nested object is read once from start to end.
          0 -> _ratingBranchList = RatingBranchList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRatingBranchListQuery.Data(
        ratingBranchList = _ratingBranchList!!
      )
    }

    /**
     * Writes the key and delegates the nested object, whose braces come from the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRatingBranchListQuery.Data) {
      writer.name("ratingBranchList")
      RatingBranchList.obj().toJson(writer, customScalarAdapters, value.ratingBranchList)
    }
  }

  @StabilityInferred(parameters = 0)
  object RatingBranchList : Adapter<GetRatingBranchListQuery.RatingBranchList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): GetRatingBranchListQuery.RatingBranchList {
      var _branches: List<GetRatingBranchListQuery.Branch>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Branch object adapter to each element. An
          // empty array yields an empty list, which passes the non-null check below.
          0 -> _branches = Branch.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only a missing branches field fails here, with a NullPointerException.
      return GetRatingBranchListQuery.RatingBranchList(
        branches = _branches!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRatingBranchListQuery.RatingBranchList) {
      writer.name("branches")
      Branch.obj().list().toJson(writer, customScalarAdapters, value.branches)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "branches"
    )
  }

  @StabilityInferred(parameters = 0)
  object Branch : Adapter<GetRatingBranchListQuery.Branch> {
    /**
     * Keys map by index: packageId 0, branchId 1, name 2, pickedUpOn 3. All four must appear, or
     * the constructor call throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRatingBranchListQuery.Branch {
      var _packageId: String? = null
      var _branchId: String? = null
      var _name: String? = null
      var _pickedUpOn: OffsetDateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _packageId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _branchId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // JavaOffsetDateTimeAdapter turns the value into an OffsetDateTime, so the offset stays
          // with the instant. A string that does not parse as an offset date-time makes this call
          // fail.
          3 -> _pickedUpOn = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetRatingBranchListQuery.Branch(
        packageId = _packageId!!,
        branchId = _branchId!!,
        name = _name!!,
        pickedUpOn = _pickedUpOn!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRatingBranchListQuery.Branch) {
      writer.name("packageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.packageId)

      writer.name("branchId")
      StringAdapter.toJson(writer, customScalarAdapters, value.branchId)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("pickedUpOn")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.pickedUpOn)
    }

    /**
     * Kept in the same order as the when branches in fromJson. Inserting a name in the middle
     * without shifting those branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "packageId",
      "branchId",
      "name",
      "pickedUpOn"
    )
  }
}
