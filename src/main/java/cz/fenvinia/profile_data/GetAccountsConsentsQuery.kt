/*
 * Describes the GetAccountsConsents query for the Apollo Kotlin client: its operation text, name
 * and identifier, and how the JSON reply maps into Kotlin types. Apollo calls serializeVariables,
 * which writes nothing, and then passes the reply to the adapter from adapter(). That adapter
 * builds a Data holding one accountsGetConsents result. The result carries __typename and two
 * nullable fragment views, one for the consents payload and one for the error payload, so callers
 * check which one is present. The query takes no arguments, so all instances compare equal.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.profile_data.adapter.GetAccountsConsentsQuery_ResponseAdapter
import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload

/**
 * Turns off IDE inspection warnings for the code style used throughout this class.
 */
@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "ReplaceArrayOfWithLiteral",
  "LocalVariableName",
  "MayBeConstant",
  "RedundantVisibilityModifier",
  "ReplaceArrayOfWithLiteral",
  "ReplaceCollectionCountWithIsEmpty",
  "ReplaceGetOrSet",
  "ReplaceSizeCheckWithIsNotEmpty",
  "ReplaceSizeZeroCheckWithIsEmpty",
  "ReplaceToWithInfixForm",
  "ReplaceWithOperatorAssignment",
  "SpellCheckingInspection",
  "IfThenToElvis",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "IfThenToSafeAccess"
)
public class GetAccountsConsentsQuery : Query<GetAccountsConsentsQuery.Data> {
  /**
   * Returned as a constant; nothing here derives it from OPERATION_DOCUMENT.
   */
  override fun id(): String = "e1b19154100f269466be7f0f9894e243888a7c3105caae60aff51572a36e80c6"

  /**
   * Builds the root selection tree from the __root selections object, as a field named data on the
   * schema's Query type. Apollo uses this tree to read and write this response in its cache.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.profile_data.selections.GetAccountsConsentsQuerySelections.__root).build()

  override fun name(): String = "GetAccountsConsents"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> = GetAccountsConsentsQuery_ResponseAdapter.Data.obj()

  /**
   * The query has no variables, so instances hold no state and any two objects of exactly this
   * class are equal. hashCode uses only the class, which keeps it consistent with that rule.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

  override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val accountsGetConsents: AccountsGetConsents,
  ) : Query.Data

  public data class AccountsGetConsents(
    public val __typename: String,
    public val dataAccountsConsentsV1Payload: DataAccountsConsentsV1Payload?,
    public val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetAccountsConsents { accountsGetConsents { __typename ...dataAccountsConsentsV1Payload ...dataErrorV1PayloadFragment } }  fragment dataAccountsConsentsV1Payload on AccountsConsentsV1Payload { country language consentSections { order name consentGroups { order type name description isRequired isGranted isEditable analyticsConsentModeNames consents { order parentType type name isRequired isGranted isVisible isEditable } } } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}
