/*
 * Pairs a required barcode with a required reasonId, and equality and hashing use both strings.
 */
package cz.fenvinia.app.zbox.model.api.type

public data class ComplaintsPacketComplaintFormV1Input(
  public val barcode: String,
  public val reasonId: String,
)
