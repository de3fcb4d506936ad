/*
 * Describes the GetRatingBranchList GraphQL query for Apollo Kotlin: the query text sent to the
 * server, its name and id, and the typed result. A response is read by the Data response adapter
 * into Data, which holds a RatingBranchList. Each Branch in that list carries package and branch
 * ids, a name and a pickup time. rootField links the root Query type to the selection set for this
 * query.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.GetRatingBranchListQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.selections.GetRatingBranchListQuerySelections

@Suppress("unused", "FunctionName", "RedundantVisibilityModifier", "PropertyName",
                          "RemoveRedundantQualifierName", "UnusedImport", "UnnecessaryOptInAnnotation",
                          "unchecked_cast")
public class GetRatingBranchListQuery : Query<GetRatingBranchListQuery.Data> {
  public data class RatingBranchList(
    public val branches: kotlin.collections.List<Branch>,
  )

  public data class Branch(
    public val packageId: kotlin.String,
    public val branchId: kotlin.String,
    public val name: kotlin.String,
    public val pickedUpOn: java.time.OffsetDateTime,
  )

  public data class Data(
    public val ratingBranchList: RatingBranchList,
  ) : Query.Data

  // The query has no variables, so all instances are equal.
  public override fun equals(other: kotlin.Any?): kotlin.Boolean =
      other != null && other::class == GetRatingBranchListQuery::class

  /**
   * Returns the class hash so that it stays consistent with equals, where any two instances are
   * equal.
   */
  public override fun hashCode(): kotlin.Int = GetRatingBranchListQuery::class.hashCode()

  public override fun document(): kotlin.String = OPERATION_DOCUMENT

  public override fun name(): kotlin.String = OPERATION_NAME

  public override fun id(): kotlin.String = OPERATION_ID

  /**
   * Wraps the Data adapter with obj() so that the fields of the response object are read into
   * Data.
   */
  public override fun adapter(): Adapter<Data> = GetRatingBranchListQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      cz.fenvinia.app.zbox.model.api.type.Query.type)
      .selections(GetRatingBranchListQuerySelections.__root).build()

  /**
   * Writes nothing because the query declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public companion object {
    public const val OPERATION_ID: kotlin.String =
        "bd1244aa6bac9bbc8cb2a71e8c420495ff2c793b0b7bab4d048d863ed0a48629"

    public const val OPERATION_NAME: kotlin.String = "GetRatingBranchList"

    /**
     * The fields selected here match the Branch properties, so changing one side means changing
     * the other and the selections too.
     */
    public val OPERATION_DOCUMENT: kotlin.String
      get() = "query GetRatingBranchList { ratingBranchList { branches { packageId branchId name pickedUpOn } } }"
  }
}
