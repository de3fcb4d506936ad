/*
 * Input holder with required menuId, barcode and message. attachments has no default, so callers
 * must pass Absent, Present(null) or Present(list).
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

data class ContactFormPacketQuestionV1Input(
  val menuId: Int,
  val barcode: String,
  val message: String,
  val attachments: Optional<List<ContactFormPacketQuestionFileAttachmentV1Input>?>,
)
