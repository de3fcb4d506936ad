/*
 * Describes a GraphQL mutation with no variables that tells the server insurance information was
 * displayed, and declares the types its result is parsed into. The result field is polymorphic:
 * __typename names the concrete type. Each nullable member is filled only when that type matches
 * the member's condition: the success payload for PlatformsConfirmInsuranceInfoDisplayedV1Payload,
 * and the shared error fragment for ErrorV1Payload. Apollo sends the document through document()
 * and parses the reply through adapter().
 */
package cz.fenvinia.app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.PlatformsConfirmInsuranceInfoDisplayedMutation_ResponseAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment

@StabilityInferred(parameters = 0)
public class PlatformsConfirmInsuranceInfoDisplayedMutation() :
    Mutation<PlatformsConfirmInsuranceInfoDisplayedMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.PlatformsConfirmInsuranceInfoDisplayedMutationSelections.rootFields).build()

  public override fun name(): String = OPERATION_NAME

  /**
   * Instances carry no state, so any two compare equal and share one hash code.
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

  public override fun adapter(): Adapter<Data> =
      PlatformsConfirmInsuranceInfoDisplayedMutation_ResponseAdapter.Data.obj()

  @StabilityInferred(parameters = 0)
  public data class Data(
    public val platformsConfirmInsuranceInfoDisplayed: PlatformsConfirmInsuranceInfoDisplayed,
  ) : Mutation.Data

  /**
   * Callers must check which member is non-null. Both are null when the returned type matches
   * neither the inline fragment nor the error fragment.
   */
  @StabilityInferred(parameters = 0)
  public data class PlatformsConfirmInsuranceInfoDisplayed(
    public val __typename: String,
    public val onPlatformsConfirmInsuranceInfoDisplayedV1Payload:
        OnPlatformsConfirmInsuranceInfoDisplayedV1Payload?,
    public val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  /**
   * success can only be reached through the inline fragment, so it exists only when the payload
   * branch is present.
   */
  @StabilityInferred(parameters = 0)
  public data class OnPlatformsConfirmInsuranceInfoDisplayedV1Payload(
    public val success: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "95333dcd46f2e95e03127b72995aaf7caeb497c4adead754eb8fb3f415259e98"

    /**
     * The document ends with the definition of the fragment that the spread
     * ...dataErrorV1PayloadFragment refers to. GraphQL requires every spread to have a matching
     * fragment in the same document, so both parts must be sent together.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation PlatformsConfirmInsuranceInfoDisplayed { platformsConfirmInsuranceInfoDisplayed { __typename ... on PlatformsConfirmInsuranceInfoDisplayedV1Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    public val OPERATION_NAME: String = "PlatformsConfirmInsuranceInfoDisplayed"
  }
}
