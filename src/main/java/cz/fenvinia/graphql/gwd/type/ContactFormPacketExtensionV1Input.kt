/*
 * Input holder with a required Int menuId and a required non-null barcode string.
 */
package cz.fenvinia.graphql.gwd.type

data class ContactFormPacketExtensionV1Input(
  val menuId: Int,
  val barcode: String,
)
