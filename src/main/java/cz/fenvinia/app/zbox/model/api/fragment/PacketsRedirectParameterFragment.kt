/*
 * Holds one named redirect parameter together with its typed value.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import com.apollographql.apollo3.api.Fragment

data class PacketsRedirectParameterFragment(
  val __typename: String,
  val parameterName: String,
  val parameterValue: ParameterValue
) : Fragment.Data {
  /**
   * Each nullable field stands for one possible value type; which of them are set is decided by
   * whatever builds this object.
   */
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
