package cz.fenvinia.app.zbox.model.api.fragment

import com.apollographql.apollo3.api.Fragment
import java.time.OffsetDateTime

// @formatter:off
data class DateTimeTypeV1Fragment(
  val __typename: String,
  val dateTimeValue: OffsetDateTime
) : Fragment.Data
