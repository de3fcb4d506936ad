/*
 * Declares the SetRatingBranchRate GraphQL mutation for the Apollo client. The required input
 * travels as the $input variable through the variables adapter, and the reply is parsed into Data
 * by the response adapter. The companion constants give the id, text and name that the client
 * sends.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.SetRatingBranchRateMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.SetRatingBranchRateMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.selections.SetRatingBranchRateMutationSelections
import cz.fenvinia.app.zbox.model.api.type.RatingBranchRateV1Input

@Suppress("NAME_SHADOWING", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST", "LocalVariableName", "CAST_NEVER_SUCCEEDS", "SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN")
data class SetRatingBranchRateMutation(
  val `input`: RatingBranchRateV1Input,
) : Mutation<SetRatingBranchRateMutation.Data> {
  /**
   * Apollo can send this identifier in place of the full document when persisted queries are in
   * use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Anchors the response tree at the schema's Mutation type under the name "data", with the shared
   * selection set beneath it.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = cz.fenvinia.app.zbox.model.api.type.Mutation.type
    ).selections(SetRatingBranchRateMutationSelections.__root).build()
  }

  /**
   * Unbuffered object adapter, so Data is read directly from the JSON stream.
   */
  override fun adapter(): Adapter<Data> = SetRatingBranchRateMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetRatingBranchRateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Non-nullable, so a reply must carry a boolean here to become Data.
   */
  public data class Data(
    public val ratingBranchRate: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "6bba889a45c6253eb11215432b968ad5f4a2fe747afbd01f080851833d4fa076"

    /**
     * ${'$'} puts a literal dollar sign into the string, so the server sees $input rather than a
     * Kotlin template.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation SetRatingBranchRate(${'$'}input: RatingBranchRateV1Input!) { ratingBranchRate(input: ${'$'}input) }"

    public const val OPERATION_NAME: String = "SetRatingBranchRate"
  }
}
