/*
 * Describes one GraphQL query that fetches a list of recent packet recipients and turns the reply
 * into plain Kotlin objects. The client sends the operation by name, document text or id. It
 * writes `input` as the variables through serializeVariables, and reads the reply through the
 * adapter that adapter() returns. The reply is a tree: Data holds PacketsRecentRecipients, whose
 * __typename decides whether the success payload or the error fragment is filled. The success
 * payload then holds the recipients and the page info. Every class compares by the content of all
 * its fields, so two equal replies are equal objects.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.GetRecentRecipientsQuery_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.GetRecentRecipientsQuery_VariablesAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsRecipientDeliveryTypeV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsV1Input
import java.time.OffsetDateTime

/**
 * Equality and hashing look only at `input`, so two queries built from equal inputs are equal and
 * share a hash code.
 */
class GetRecentRecipientsQuery(
  val input: PacketsRecentRecipientsV1Input,
) : Query<GetRecentRecipientsQuery.Data> {
  override fun id(): String = ID

  override fun document(): String = DOCUMENT
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.GetRecentRecipientsQuerySelections.packetsRecentRecipientsField).build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes withDefaultValues on unchanged, so the variables adapter alone decides how defaults
    // in `input` are written.
    GetRecentRecipientsQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the object adapter into an Adapter<Data>, and the reply is parsed with it.
   */
  override fun adapter(): Adapter<Data> = GetRecentRecipientsQuery_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetRecentRecipientsQuery) return false

    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "GetRecentRecipientsQuery(input=$input)"

  /**
   * Root of the reply; packetsRecentRecipients is non-null, so a reply lacking it cannot become a
   * Data.
   */
  class Data(
    val packetsRecentRecipients: PacketsRecentRecipients,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (packetsRecentRecipients != other.packetsRecentRecipients) return false

      return true
    }

    override fun hashCode(): Int = packetsRecentRecipients.hashCode()

    override fun toString(): String = "Data(packetsRecentRecipients=$packetsRecentRecipients)"
  }

  /**
   * The two nullable members come from the two fragments in DOCUMENT. The inline fragment on
   * PacketsRecentRecipientsV1Payload fills the first, and the named fragment on ErrorV1Payload
   * fills the second, so callers must null-check both.
   */
  class PacketsRecentRecipients(
    val __typename: String,
    val onPacketsRecentRecipientsV1Payload: OnPacketsRecentRecipientsV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PacketsRecentRecipients) return false

      if (__typename != other.__typename) return false
      if (onPacketsRecentRecipientsV1Payload != other.onPacketsRecentRecipientsV1Payload)
          return false
      if (dataErrorV1PayloadFragment != other.dataErrorV1PayloadFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null member adds 0 to the hash; with both members null the result is
      // __typename.hashCode() * 31 * 31.
      result = 31 * result + (onPacketsRecentRecipientsV1Payload?.hashCode() ?: 0)
      result = 31 * result + (dataErrorV1PayloadFragment?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "PacketsRecentRecipients(__typename=$__typename, onPacketsRecentRecipientsV1Payload=$onPacketsRecentRecipientsV1Payload, dataErrorV1PayloadFragment=$dataErrorV1PayloadFragment)"
  }

  class OnPacketsRecentRecipientsV1Payload(
    val recentRecipients: List<RecentRecipient>,
    val pageInfo: PageInfo,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPacketsRecentRecipientsV1Payload) return false

      // List equality is element by element, so the same recipients in a different order make the
      // payloads unequal.
      if (recentRecipients != other.recentRecipients) return false
      if (pageInfo != other.pageInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var result = recentRecipients.hashCode()
      result = 31 * result + pageInfo.hashCode()
      return result
    }

    override fun toString(): String =
        "OnPacketsRecentRecipientsV1Payload(recentRecipients=$recentRecipients, pageInfo=$pageInfo)"
  }

  /**
   * One recipient row; every field is non-null, matching the selection list in DOCUMENT.
   */
  class RecentRecipient(
    val order: Int,
    val name: String,
    val email: String,
    val phone: String,
    val lastUsedOnUtc: OffsetDateTime,
    val branchId: String,
    val deliveryType: PacketsRecentRecipientsRecipientDeliveryTypeV1Payload,
    val deliveryAddress: DeliveryAddress,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RecentRecipient) return false

      if (order != other.order) return false
      if (name != other.name) return false
      if (email != other.email) return false
      if (phone != other.phone) return false
      // OffsetDateTime equality compares local date-time and offset together, so the same instant
      // written as +00:00 and as +02:00 makes two recipients unequal.
      if (lastUsedOnUtc != other.lastUsedOnUtc) return false
      if (branchId != other.branchId) return false
      if (deliveryType != other.deliveryType) return false
      if (deliveryAddress != other.deliveryAddress) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash starts from the Int `order` itself, so a recipient with order 3 begins at 3
      // before the strings are mixed in.
      var result = order
      result = 31 * result + name.hashCode()
      result = 31 * result + email.hashCode()
      result = 31 * result + phone.hashCode()
      result = 31 * result + lastUsedOnUtc.hashCode()
      result = 31 * result + branchId.hashCode()
      result = 31 * result + deliveryType.hashCode()
      result = 31 * result + deliveryAddress.hashCode()
      return result
    }

    override fun toString(): String =
        "RecentRecipient(order=$order, name=$name, email=$email, phone=$phone, lastUsedOnUtc=$lastUsedOnUtc, branchId=$branchId, deliveryType=$deliveryType, deliveryAddress=$deliveryAddress)"
  }

  /**
   * Paging data returned next to the recipients; totalCount is a plain Int with no null case.
   */
  class PageInfo(
    val totalCount: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false

      if (totalCount != other.totalCount) return false
      if (hasNextPage != other.hasNextPage) return false
      if (hasPreviousPage != other.hasPreviousPage) return false

      return true
    }

    override fun hashCode(): Int {
      var result = totalCount
      // Boolean hashes are 1231 for true and 1237 for false. For totalCount 0, hasNextPage true
      // and hasPreviousPage false, the result is 0, then 1231, then 1231 * 31 + 1237 = 39398.
      result = 31 * result + hasNextPage.hashCode()
      result = 31 * result + hasPreviousPage.hashCode()
      return result
    }

    override fun toString(): String =
        "PageInfo(totalCount=$totalCount, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage)"
  }

  /**
   * Address nested in each recipient; all four parts are required strings.
   */
  class DeliveryAddress(
    val name: String,
    val street: String,
    val postalCode: String,
    val city: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeliveryAddress) return false

      if (name != other.name) return false
      if (street != other.street) return false
      if (postalCode != other.postalCode) return false
      if (city != other.city) return false

      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + street.hashCode()
      result = 31 * result + postalCode.hashCode()
      result = 31 * result + city.hashCode()
      return result
    }

    override fun toString(): String =
        "DeliveryAddress(name=$name, street=$street, postalCode=$postalCode, city=$city)"
  }

  companion object {
    /**
     * Must match the operation name written inside DOCUMENT, since name() and the document text
     * name the same operation.
     */
    const val OPERATION_NAME: String = "GetRecentRecipients"

    /**
     * Fixed identifier returned by id(); it pairs with this exact DOCUMENT text.
     */
    const val ID: String = "b29528aba878519e0043c4dae73710c186dffa20ebad53faedd971680f461acf"

    /**
     * The getter builds the text on each access. ${'$'} yields a literal dollar sign so Kotlin
     * does not treat $input as a template. The fragment definition follows the query so
     * ...dataErrorV1PayloadFragment resolves, and the selected fields must stay in step with the
     * response adapter that reads them.
     */
    val DOCUMENT: String
      get() = "query GetRecentRecipients(${'$'}input: PacketsRecentRecipientsV1Input!) { packetsRecentRecipients(input: ${'$'}input) { __typename ... on PacketsRecentRecipientsV1Payload { recentRecipients { order name email phone lastUsedOnUtc branchId deliveryType deliveryAddress { name street postalCode city } } pageInfo { totalCount hasNextPage hasPreviousPage } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}
