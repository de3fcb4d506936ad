/*
 * Input holder whose menuId defaults to Optional.Absent, so the field is left out unless the
 * caller sets it.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

data class ContactFormMenuItemV1Input(
  val menuId: Optional<Int?> = Optional.Absent,
)
