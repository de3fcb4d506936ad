/*
 * Converts the JSON response of GetRatingBranchListQuery into its generated models and back. Data
 * reads the required ratingBranchList object, RatingBranchList reads its required branches array,
 * and Branch reads the four required fields of each entry, with pickedUpOn converted to an
 * OffsetDateTime. Each fromJson collects fields by their position in RESPONSE_NAMES and throws
 * through missingField when one is absent, and each toJson writes them back in the same order.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

import cz.fenvinia.app.graphql.GetRatingBranchListQuery

import java.time.OffsetDateTime

object GetRatingBranchListQuery_ResponseAdapter {
  object Data : Adapter<GetRatingBranchListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRatingBranchListQuery.Data {
      var ratingBranchList: GetRatingBranchListQuery.RatingBranchList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here, because no adapter in this file rewinds
          // the reader.
          0 -> ratingBranchList = RatingBranchList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (ratingBranchList == null) missingField(reader, "ratingBranchList")
      return GetRatingBranchListQuery.Data(
        ratingBranchList = ratingBranchList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRatingBranchListQuery.Data) {
      writer.name("ratingBranchList")
      RatingBranchList.obj().toJson(writer, customScalarAdapters, value.ratingBranchList)
    }

    private val RESPONSE_NAMES: List<String> = listOf("ratingBranchList")
  }

  object RatingBranchList : Adapter<GetRatingBranchListQuery.RatingBranchList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRatingBranchListQuery.RatingBranchList {
      var branches: List<GetRatingBranchListQuery.Branch>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array is read element by element through Branch, and an empty array yields an
          // empty list that passes the null check.
          0 -> branches = Branch.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (branches == null) missingField(reader, "branches")
      return GetRatingBranchListQuery.RatingBranchList(
        branches = branches
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRatingBranchListQuery.RatingBranchList) {
      writer.name("branches")
      Branch.obj().list().toJson(writer, customScalarAdapters, value.branches)
    }

    private val RESPONSE_NAMES: List<String> = listOf("branches")
  }

  /**
   * One branch entry, in which every field is required, so omitting any of the four makes fromJson
   * throw through missingField.
   */
  object Branch : Adapter<GetRatingBranchListQuery.Branch> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRatingBranchListQuery.Branch {
      var packageId: String? = null
      var branchId: String? = null
      var name: String? = null
      var pickedUpOn: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> packageId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> branchId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // JavaOffsetDateTimeAdapter converts the date-time scalar into an OffsetDateTime, and
          // toJson writes it back through the same adapter.
          3 -> pickedUpOn = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked in field order, so if packageId and name are both missing, the error names
      // packageId.
      if (packageId == null) missingField(reader, "packageId")
      if (branchId == null) missingField(reader, "branchId")
      if (name == null) missingField(reader, "name")
      if (pickedUpOn == null) missingField(reader, "pickedUpOn")
      return GetRatingBranchListQuery.Branch(
        packageId = packageId,
        branchId = branchId,
        name = name,
        pickedUpOn = pickedUpOn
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
     * Positions must match the branch numbers in fromJson, where index 3 is pickedUpOn; reordering
     * this list without changing the when would store values in the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("packageId", "branchId", "name", "pickedUpOn")
  }
}
