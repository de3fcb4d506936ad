/*
 * Holds a fragment's type name together with a non-null list of strings.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Fragment

data class StringListTypeV1Fragment(
  val __typename: kotlin.String,
  val stringListValue: kotlin.collections.List<kotlin.String>,
) : Fragment.Data
