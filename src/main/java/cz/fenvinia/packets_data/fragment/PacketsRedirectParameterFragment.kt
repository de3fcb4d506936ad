/*
 * Holds a named redirect parameter whose value carries a type name plus six nullable typed
 * fragments.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Fragment

data class PacketsRedirectParameterFragment(
  val __typename: String,
  val parameterName: String,
  val parameterValue: ParameterValue,
) : Fragment.Data {
  /**
   * The class does not enforce how many fragments are set, so readers must check each field for
   * null.
   */
  data class ParameterValue(
    val __typename: String,
    val booleanTypeV1Fragment: BooleanTypeV1Fragment?,
    val dateTimeTypeV1Fragment: DateTimeTypeV1Fragment?,
    val doubleTypeV1Fragment: DoubleTypeV1Fragment?,
    val integerTypeV1Fragment: IntegerTypeV1Fragment?,
    val stringListTypeV1Fragment: StringListTypeV1Fragment?,
    val stringTypeV1Fragment: StringTypeV1Fragment?,
  )
}
