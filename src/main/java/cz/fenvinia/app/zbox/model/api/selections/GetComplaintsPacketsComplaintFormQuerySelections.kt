/*
 * Describes the result of the complaintsPacketsComplaintForm query, an interface-typed payload
 * that either carries a form url or holds the shared error fields. Which branch applies is decided
 * by matching __typename against each inline fragment's possible types.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IComplaintsPacketComplaintFormV1Payload

/**
 * Select fields from complaintsPacketsComplaintForm
 */
object GetComplaintsPacketsComplaintFormQuerySelections {
  /**
   * Requests only the url string. It is read when __typename is
   * ComplaintsPacketComplaintFormV1Payload.
   */
  private val __onComplaintsPacketComplaintFormV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * For example, a response whose __typename is ErrorV1Payload matches only the second fragment.
   * In that case url is not expected and the fields from dataErrorV1PayloadFragmentSelections are
   * read instead. Any other type name matches neither fragment and yields only __typename.
   */
  private val __complaintsPacketsComplaintForm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ComplaintsPacketComplaintFormV1Payload",
      possibleTypes = listOf("ComplaintsPacketComplaintFormV1Payload")
    ).selections(__onComplaintsPacketComplaintFormV1Payload).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(dataErrorV1PayloadFragmentSelections.__root).build()
  )

  /**
   * The input argument is bound to the operation variable named input, and the non-null payload
   * type means the field itself must be present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "complaintsPacketsComplaintForm",
      type = IComplaintsPacketComplaintFormV1Payload.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__complaintsPacketsComplaintForm).build()
  )
}
