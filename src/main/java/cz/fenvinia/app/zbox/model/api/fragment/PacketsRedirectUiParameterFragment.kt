/*
 * Holds a redirect parameter as immutable data: its name, its value, a required UI state flag and
 * optional info text. ParameterValue keeps the type name and has one nullable slot for each value
 * type.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import com.apollographql.apollo3.api.Fragment

data class PacketsRedirectUiParameterFragment(
  val __typename: String,
  val parameterName: String,
  val parameterValue: ParameterValue,
  val parameterUiState: Boolean,
  val parameterInfo: String?
) : Fragment.Data {
  data class ParameterValue(
    val __typename: String,
    val booleanTypeV1Fragment: BooleanTypeV1Fragment?,
    val dateTimeTypeV1Fragment: DateTimeTypeV1Fragment?,
    val doubleTypeV1Fragment: DoubleTypeV1Fragment?,
    val integerTypeV1Fragment: IntegerTypeV1Fragment?,
    val stringListTypeV1Fragment: StringListTypeV1Fragment?,
    val stringTypeV1Fragment: StringTypeV1Fragment?
  )
}
