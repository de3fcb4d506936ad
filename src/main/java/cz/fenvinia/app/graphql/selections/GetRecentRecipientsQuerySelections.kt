/*
 * Defines the Apollo compiled selections for the recent-recipients query. packetsRecentRecipients
 * takes the operation's input variable and yields a union: a recipient list plus page info on
 * success, otherwise the shared error fragment. Each recipient carries an ordering number, contact
 * data, last-use time, branch, delivery type and a nested delivery address, with every field
 * marked non-null. Lists are composed innermost first and rely on top-to-bottom initialization, so
 * keep each one below the lists it embeds.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.DateTime
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPacketsRecentRecipientsV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsPageInfoV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsRecipientDeliveryAddressV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsRecipientDeliveryTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsRecipientV1Payload
import cz.fenvinia.graphql.gwd.type.Query

public object GetRecentRecipientsQuerySelections {
  /**
   * Holds the same four non-null address fields as the point-detail query, but declared
   * separately, so a change to one list does not reach the other.
   */
  private val addressFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * lastUsedOnUtc is typed by the schema's DateTime scalar and deliveryType by an enum type, not
   * GraphQLString. deliveryAddress is the only nested object and takes addressFields as its
   * subselection.
   */
  private val recipientFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "lastUsedOnUtc",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "branchId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "deliveryType",
      type = PacketsRecentRecipientsRecipientDeliveryTypeV1Payload.enumType.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "deliveryAddress",
      type = PacketsRecentRecipientsRecipientDeliveryAddressV1Payload.objectType.notNull()
    )
    .selections(addressFields)
    .build()
  )

  /**
   * Paging state returned alongside the items: the total number of recipients and whether pages
   * exist after or before the current one.
   */
  private val pageInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * recentRecipients is a non-null list of non-null recipients, so no entry may be null, while an
   * empty list still satisfies the type.
   */
  private val recentRecipientsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recentRecipients",
      type = PacketsRecentRecipientsRecipientV1Payload.objectType.notNull().list().notNull()
    )
    .selections(recipientFields)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PacketsRecentRecipientsPageInfoV1Payload.objectType.notNull()
    )
    .selections(pageInfoFields)
    .build()
  )

  /**
   * __typename picks the fragment: PacketsRecentRecipientsV1Payload reads the recipients and page
   * info, and ErrorV1Payload reads the shared error fields.
   */
  private val payloadFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PacketsRecentRecipientsV1Payload",
      possibleTypes = listOf("PacketsRecentRecipientsV1Payload")
    )
    .selections(recentRecipientsFields)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    )
    .selections(DataErrorV1PayloadFragmentSelections.errorSelections)
    .build()
  )

  /**
   * The field's argument is bound to the operation's variable named input, so its value comes from
   * the variables the operation is executed with.
   */
  val packetsRecentRecipientsField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "packetsRecentRecipients",
      type = IPacketsRecentRecipientsV1Payload.unionType.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__packetsRecentRecipients_input)
      .value(CompiledVariable("input"))
      .build()
    ))
    .selections(payloadFields)
    .build()
  )
}
