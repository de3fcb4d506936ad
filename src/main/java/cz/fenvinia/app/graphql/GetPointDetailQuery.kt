/*
 * Describes one GraphQL query that fetches a pickup point's detail from a
 * PointsGetPointDetailV1Input, for use with the Apollo Kotlin client. The client takes the
 * operation text from document(), writes the input through serializeVariables, and parses the
 * reply with the adapter from adapter(). The result nests Data, then PointsPointDetail, then
 * either OnPointsGetPointDetailV1Payload with its Address or the shared error fragment, chosen by
 * the reply's __typename. Every class compares and hashes field by field, and the query itself is
 * keyed only by its input, so equal inputs give equal queries.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.GetPointDetailQuery_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.GetPointDetailQuery_VariablesAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.PointsGetPointDetailV1Input

class GetPointDetailQuery(
  val input: PointsGetPointDetailV1Input,
) : Query<GetPointDetailQuery.Data> {
  /**
   * obj() wraps the Data adapter so that it reads and writes the fields inside a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPointDetailQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this so the variables adapter can read input; withDefaultValues is passed on
    // unchanged.
    GetPointDetailQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun id(): String = OPERATION_ID
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.GetPointDetailQuerySelections.pointsPointDetailField).build()


  override fun name(): String = OPERATION_NAME

  /**
   * Only input decides equality, because the operation text, id and name are the same for every
   * instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPointDetailQuery) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "GetPointDetailQuery(input=$input)"

  companion object {
    /**
     * Returned by id() as the operation's identifier, alongside the full text from document().
     */
    const val OPERATION_ID = "006cc1d2f9facd6e8fb31014a99044e1ca9d691a65043b636593f94bb16ea1b8"

    const val OPERATION_NAME = "GetPointDetail"

    /**
     * The \$ escapes keep $input literal in the GraphQL text. The success branch asks for
     * isAvailable and four address strings, and the error fragment definition follows the
     * operation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetPointDetail(\$input: PointsGetPointDetailV1Input!) { pointsPointDetail(input: \$input) { __typename ... on PointsGetPointDetailV1Payload { isAvailable address { name street postalCode city } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }

  /**
   * Root of the parsed reply; pointsPointDetail is non-null.
   */
  data class Data(
    val pointsPointDetail: PointsPointDetail,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (pointsPointDetail != other.pointsPointDetail) return false
      return true
    }

    override fun hashCode(): Int = pointsPointDetail.hashCode()

    override fun toString(): String = "Data(pointsPointDetail=$pointsPointDetail)"
  }

  /**
   * At most one branch is expected to be set, picked by __typename: a
   * PointsGetPointDetailV1Payload fills onPointsGetPointDetailV1Payload, an ErrorV1Payload fills
   * dataErrorV1PayloadFragment, and any other type leaves both null, so callers must check each
   * one.
   */
  data class PointsPointDetail(
    val __typename: String,
    val onPointsGetPointDetailV1Payload: OnPointsGetPointDetailV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PointsPointDetail) return false
      if (__typename != other.__typename) return false
      if (onPointsGetPointDetailV1Payload != other.onPointsGetPointDetailV1Payload) return false
      if (dataErrorV1PayloadFragment != other.dataErrorV1PayloadFragment) return false
      return true
    }

    /**
     * Multiplies by 31 and counts a null branch as 0; with only the error branch null the result
     * is 961 × __typename.hashCode() + 31 × the payload's hash.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (onPointsGetPointDetailV1Payload?.hashCode() ?: 0)
      __result = 31 * __result + (dataErrorV1PayloadFragment?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
      "PointsPointDetail(__typename=$__typename, onPointsGetPointDetailV1Payload=$onPointsGetPointDetailV1Payload, dataErrorV1PayloadFragment=$dataErrorV1PayloadFragment)"
  }

  /**
   * Both fields are non-null, so a success reply always carries a full Address alongside the
   * availability flag.
   */
  data class OnPointsGetPointDetailV1Payload(
    val isAvailable: Boolean,
    val address: Address,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPointsGetPointDetailV1Payload) return false
      if (isAvailable != other.isAvailable) return false
      if (address != other.address) return false
      return true
    }

    /**
     * Combines in declaration order: 31 × isAvailable.hashCode() + address.hashCode().
     */
    override fun hashCode(): Int {
      var __result = isAvailable.hashCode()
      __result = 31 * __result + address.hashCode()
      return __result
    }

    override fun toString(): String = "OnPointsGetPointDetailV1Payload(isAvailable=$isAvailable, address=$address)"
  }

  /**
   * All four address parts are non-null strings, exactly as selected in the operation text.
   */
  data class Address(
    val name: String,
    val street: String,
    val postalCode: String,
    val city: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Address) return false
      if (name != other.name) return false
      if (street != other.street) return false
      if (postalCode != other.postalCode) return false
      if (city != other.city) return false
      return true
    }

    /**
     * Folds the four strings in declaration order with the factor 31, so swapping street and city
     * changes the hash even though the same strings are present.
     */
    override fun hashCode(): Int {
      var __result = name.hashCode()
      __result = 31 * __result + street.hashCode()
      __result = 31 * __result + postalCode.hashCode()
      __result = 31 * __result + city.hashCode()
      return __result
    }

    override fun toString(): String = "Address(name=$name, street=$street, postalCode=$postalCode, city=$city)"
  }
}
