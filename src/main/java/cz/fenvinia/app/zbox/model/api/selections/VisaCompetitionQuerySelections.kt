/*
 * Describes, as Apollo compiled selections, the fields the paymentsCompetitionData query requests
 * for a given input variable. The result is an interface value whose __typename selects one of two
 * branches. The competition branch carries an optional text with type and content. The error
 * branch carries a list of error items. Nested lists are declared leaf first, because object
 * properties initialize in order and each parent list reads its children when it is built.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import cz.fenvinia.app.zbox.model.api.type.DateTime
import cz.fenvinia.app.zbox.model.api.type.ErrorItemV1Payload
import cz.fenvinia.app.zbox.model.api.type.ErrorTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IPaymentsCompetitionDataV1Payload
import cz.fenvinia.app.zbox.model.api.type.PaymentsCompetitionDataTextTypeV1Payload
import cz.fenvinia.app.zbox.model.api.type.PaymentsCompetitionDataTextV1Payload

public object VisaCompetitionQuerySelections {
  private val __paymentCompetitionText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = PaymentsCompetitionDataTextTypeV1Payload.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * paymentCompetitionText has no notNull wrapper, so unlike every other field selected in this
   * object the response may hold null for it.
   */
  private val __onPaymentsCompetitionDataV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentCompetitionText",
      type = PaymentsCompetitionDataTextV1Payload.type
    ).selections(__paymentCompetitionText).build()
  )

  /**
   * All eight error item fields are declared non-null, so each must be present in every returned
   * error item.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ErrorTypeV1Payload.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "instance",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "detail",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "localizedMessage",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "correlationId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Wrappers apply inside out: notNull on the item, then list, then notNull, giving
   * [ErrorItemV1Payload!]!, so neither the list nor any element may be null, though the list may
   * be empty.
   */
  private val __onErrorV1Payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = ErrorItemV1Payload.type.notNull().list().notNull()
    ).selections(__errors).build()
  )

  /**
   * Both branches are inline fragments defined in this object rather than shared fragment
   * selections, and __typename decides which one applies to a response.
   */
  private val __paymentsCompetitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentsCompetitionDataV1Payload",
      possibleTypes = listOf("PaymentsCompetitionDataV1Payload")
    ).selections(
      selections = __onPaymentsCompetitionDataV1Payload
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(
      selections = __onErrorV1Payload
    ).build()
  )

  /**
   * The root field takes its input argument from the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentsCompetitionData",
      type = IPaymentsCompetitionDataV1Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__paymentsCompetitionData).build()
  )
}
