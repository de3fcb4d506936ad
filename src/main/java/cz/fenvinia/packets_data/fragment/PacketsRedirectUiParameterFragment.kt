/*
 * Holds the data for a UI redirect parameter: a name, a type-dependent value, a required UI state
 * flag and optional info text.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Fragment

data class PacketsRedirectUiParameterFragment(
  val __typename: String,
  val parameterName: String,
  val parameterValue: ParameterValue,
  val parameterUiState: Boolean,
  val parameterInfo: String?,
) : Fragment.Data {
  /**
   * Same layout as the adapter-backed value above: a typename plus one nullable slot per type
   * fragment.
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
