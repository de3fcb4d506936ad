/*
 * Immutable holder for an OffsetDateTime value tagged with its type name.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Fragment
import java.time.OffsetDateTime

data class DateTimeTypeV1Fragment(
  val __typename: String,
  val dateTimeValue: OffsetDateTime,
) : Fragment.Data
