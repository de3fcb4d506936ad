/*
 * Declares the UpdateAccountsConsents GraphQL mutation. An AccountsUpdateConsentsV1Input is
 * serialized as $input, and the reply is parsed into Data. The reply's single field can resolve to
 * a consents payload or to an error payload, so AccountsUpdateConsents carries __typename plus one
 * nullable field per fragment. The companion constants supply the id, the document text with both
 * fragment definitions appended, and the name.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.adapter.UpdateAccountsConsentsMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.UpdateAccountsConsentsMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.UpdateAccountsConsentsMutationSelections
import cz.fenvinia.app.zbox.model.api.type.AccountsUpdateConsentsV1Input

@Suppress("NAME_SHADOWING", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST", "LocalVariableName", "CAST_NEVER_SUCCEEDS", "SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN")
data class UpdateAccountsConsentsMutation(
  val `input`: AccountsUpdateConsentsV1Input,
) : Mutation<UpdateAccountsConsentsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The selections object must list the same fields and fragments as OPERATION_DOCUMENT, or
   * parsing and caching would disagree with what the server returns.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = cz.fenvinia.app.zbox.model.api.type.Mutation.type
    ).selections(UpdateAccountsConsentsMutationSelections.__root).build()
  }

  /**
   * Unbuffered: fields are read in stream order straight into Data.
   */
  override fun adapter(): Adapter<Data> = UpdateAccountsConsentsMutation_ResponseAdapter.Data.obj(false)

  /**
   * Writes the input property as the $input variable of the JSON variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateAccountsConsentsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public data class Data(
    public val accountsUpdateConsents: AccountsUpdateConsents,
  ) : Mutation.Data

  /**
   * Each fragment field is filled only when __typename matches that fragment's type condition. For
   * example, an ErrorV1Payload reply leaves dataAccountsConsentsV1Payload null and fills
   * dataErrorV1PayloadFragment. Callers should test which field is non-null.
   */
  public data class AccountsUpdateConsents(
    public val __typename: String,
    public val dataAccountsConsentsV1Payload: DataAccountsConsentsV1Payload?,
    public val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "eae571f49ba1f97996132cb885083a6a41742604b97559e4f65d940b682da30d"

    /**
     * Both fragment definitions follow the operation in one string, because the server needs every
     * referenced fragment defined in the same document. Their field lists (country,
     * consentSections, errors and so on) fix what the fragment classes can hold.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation UpdateAccountsConsents(${'$'}input: AccountsUpdateConsentsV1Input!) { accountsUpdateConsents(input: ${'$'}input) { __typename ...dataAccountsConsentsV1Payload ...dataErrorV1PayloadFragment } }  fragment dataAccountsConsentsV1Payload on AccountsConsentsV1Payload { country language consentSections { order name consentGroups { order type name description isRequired isGranted isEditable analyticsConsentModeNames consents { order parentType type name isRequired isGranted isVisible isEditable } } } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    /**
     * Must match the name after "mutation" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "UpdateAccountsConsents"
  }
}
