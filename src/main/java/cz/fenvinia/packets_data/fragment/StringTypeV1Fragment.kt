/*
 * Holds a fragment's type name together with a single non-null string value.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Fragment

data class StringTypeV1Fragment(
  val __typename: kotlin.String,
  val stringValue: kotlin.String,
) : Fragment.Data
