/*
 * Describes the GetContactFormMenuAttachmentConfiguration query, which takes no arguments and
 * reads an attachment size limit and a list of allowed file types. Apollo sends
 * OPERATION_DOCUMENT, and the adapter from adapter() turns the reply into a Data with a single
 * contactFormMenuConfiguration. The reply's __typename picks the branch. The inline fragment on
 * ContactFormMenuConfigurationV1Payload fills onContactFormMenuConfigurationV1Payload, and an
 * ErrorV1Payload reply fills dataErrorV1PayloadFragment. Equality depends only on the class,
 * because there are no variables to compare.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.profile_data.adapter.GetContactFormMenuAttachmentConfigurationQuery_ResponseAdapter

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
public class GetContactFormMenuAttachmentConfigurationQuery :
    Query<GetContactFormMenuAttachmentConfigurationQuery.Data> {
  override fun id(): String = "d1fcda6269f030b4255f8d1e8f011e5bbf301d29622b2f85ffb75151e121a25b"

  /**
   * Builds the root selection tree from the __query selections object of the matching selections
   * class. The fields in that object and in OPERATION_DOCUMENT describe the same reply shape.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.profile_data.selections.GetContactFormMenuAttachmentConfigurationQuerySelections.__query).build()

  override fun name(): String = "GetContactFormMenuAttachmentConfiguration"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> =
      GetContactFormMenuAttachmentConfigurationQuery_ResponseAdapter.Data.obj()

  /**
   * The query has no variables, so any two objects of exactly this class are equal. hashCode is
   * taken from the class alone so that it matches equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

  override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val contactFormMenuConfiguration: ContactFormMenuConfiguration,
  ) : Query.Data

  /**
   * __typename tells which of the two nullable views applies to this reply.
   */
  public data class ContactFormMenuConfiguration(
    public val __typename: String,
    public val onContactFormMenuConfigurationV1Payload: OnContactFormMenuConfigurationV1Payload?,
    public val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  /**
   * Filled only when the reply's type is ContactFormMenuConfigurationV1Payload. supportedFileTypes
   * is never null itself, but its entries may be null, so callers have to skip null entries.
   */
  public data class OnContactFormMenuConfigurationV1Payload(
    public val maxSizeMB: Int,
    public val supportedFileTypes: List<String?>,
  )

  public companion object {
    /**
     * The getter returns the same literal on every call. The inline fragment in the text maps to
     * the onContactFormMenuConfigurationV1Payload property, and the named error fragment maps to
     * dataErrorV1PayloadFragment.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetContactFormMenuAttachmentConfiguration { contactFormMenuConfiguration { __typename ... on ContactFormMenuConfigurationV1Payload { maxSizeMB supportedFileTypes } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}
