/*
 * Defines the GraphQL query that fetches one contact form menu item and its nested sub-items, with
 * one input object. The operation and its id, name, root selection, response adapter and variable
 * serializer are handed to Apollo. Writing the variables is done by the generated variables
 * adapter. The result is either a ContactFormMenuItemV1Payload part or an error fragment. Each
 * level of nesting in the selection gets its own data class.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ContactFormMenuItemV1Input
import cz.fenvinia.profile_data.adapter.ContactFormMenuItemQuery_ResponseAdapter
import cz.fenvinia.profile_data.adapter.ContactFormMenuItemQuery_VariablesAdapter

data class ContactFormMenuItemQuery(
  val input: ContactFormMenuItemV1Input,
) : Query<ContactFormMenuItemQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Starts from the generated __query selections at a field named "data" of the schema's Query
   * type.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.profile_data.selections.ContactFormMenuItemQuerySelections.__query).build()

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = ContactFormMenuItemQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the $input variable through the generated adapter and passes withDefaultValues on.
    ContactFormMenuItemQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public companion object {
    public const val OPERATION_ID: String =
        "2d999518de8c5c4ea13f1f016cddbe6e2e47116378726e05405fd7688a6e24a1"

    /**
     * The selection nests subItems exactly three levels below the root item. So for root → SubItem
     * → SubItem1 → SubItem2, any deeper children are not requested at all.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query ContactFormMenuItem(${'$'}input: ContactFormMenuItemV1Input!) { contactFormMenuItem(input: ${'$'}input) { __typename ... on ContactFormMenuItemV1Payload { id name code form { code tags } subItems { id name code form { code tags } subItems { id name code form { code tags } subItems { id name code } } } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    private const val OPERATION_NAME: String = "ContactFormMenuItem"
  }

  public data class Data(
    public val contactFormMenuItem: ContactFormMenuItem,
  ) : Query.Data

  /**
   * onContactFormMenuItemV1Payload is non-null only for a matching __typename. The error fragment
   * is set for ErrorV1Payload types.
   */
  public data class ContactFormMenuItem(
    public val __typename: String,
    public val onContactFormMenuItemV1Payload: OnContactFormMenuItemV1Payload?,
    public val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  /**
   * code and form are nullable, but subItems is a non-null list, which may be empty.
   */
  public data class OnContactFormMenuItemV1Payload(
    public val id: Int,
    public val name: String,
    public val code: String?,
    public val form: Form?,
    public val subItems: List<SubItem>,
  )

  /**
   * When a form is present, its code and tag list are both non-null.
   */
  public data class Form(
    public val code: String,
    public val tags: List<String>,
  )

  /**
   * This is the first level of nesting. It repeats the root's fields, with its own form and child
   * classes.
   */
  public data class SubItem(
    public val id: Int,
    public val name: String,
    public val code: String?,
    public val form: Form1?,
    public val subItems: List<SubItem1>,
  )

  /**
   * Form1 has the same shape as Form, but it is a separate class because it comes from a different
   * nesting level.
   */
  public data class Form1(
    public val code: String,
    public val tags: List<String>,
  )

  /**
   * This is the second nesting level. Its subItems hold SubItem2 values, the last level fetched.
   */
  public data class SubItem1(
    public val id: Int,
    public val name: String,
    public val code: String?,
    public val form: Form2?,
    public val subItems: List<SubItem2>,
  )

  public data class Form2(
    public val code: String,
    public val tags: List<String>,
  )

  /**
   * The deepest level selects only id, name and code, so it has no form or subItems.
   */
  public data class SubItem2(
    public val id: Int,
    public val name: String,
    public val code: String?,
  )
}
