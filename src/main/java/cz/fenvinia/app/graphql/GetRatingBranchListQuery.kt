/*
 * Describes a GraphQL query with no variables that fetches a list of branches, each with a package
 * id, a branch id, a name and a pickup time, and declares the Kotlin types the response is parsed
 * into. Apollo builds the request from id(), document() and name(), writes the empty variables
 * with serializeVariables(), and turns the response JSON into Data with adapter(). Data,
 * RatingBranchList and Branch nest in the same way as the selection set in OPERATION_DOCUMENT.
 */
package cz.fenvinia.app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.GetRatingBranchListQuery_ResponseAdapter
import java.time.OffsetDateTime

@StabilityInferred(parameters = 0)
public class GetRatingBranchListQuery() : Query<GetRatingBranchListQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.GetRatingBranchListQuerySelections.rootFields).build()

  public override fun name(): String = OPERATION_NAME

  /**
   * The query has no variables, so any two instances are interchangeable; equality and the hash
   * code depend only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = GetRatingBranchListQuery_ResponseAdapter.Data.obj()

  @StabilityInferred(parameters = 0)
  public data class Data(
    public val ratingBranchList: RatingBranchList,
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  public data class RatingBranchList(
    public val branches: List<Branch>,
  )

  /**
   * pickedUpOn is typed as OffsetDateTime, not String, so reading it needs a date-time scalar
   * mapping in the custom scalar adapters.
   */
  @StabilityInferred(parameters = 0)
  public data class Branch(
    public val packageId: String,
    public val branchId: String,
    public val name: String,
    public val pickedUpOn: OffsetDateTime,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "bd1244aa6bac9bbc8cb2a71e8c420495ff2c793b0b7bab4d048d863ed0a48629"

    /**
     * The selection set in this string must match the fields of Data, RatingBranchList and Branch,
     * because the response adapter reads exactly those fields.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetRatingBranchList { ratingBranchList { branches { packageId branchId name pickedUpOn } } }"

    public val OPERATION_NAME: String = "GetRatingBranchList"
  }
}
