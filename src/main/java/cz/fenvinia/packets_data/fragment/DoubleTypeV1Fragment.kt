/*
 * Immutable holder for a double value tagged with its type name.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Fragment

data class DoubleTypeV1Fragment(
  val __typename: String,
  val doubleValue: Double,
) : Fragment.Data
