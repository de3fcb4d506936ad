/*
 * Bundles a barcode, a delivery password and a deeplink flag as one request's arguments, with
 * value equality over all three.
 */
package cz.fenvinia.graphql.gwd.type

class PacketsDelegatePacketV1Input(
  val barcode: String,
  val deliveryPassword: String,
  val isDeeplink: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PacketsDelegatePacketV1Input) return false

    if (barcode != other.barcode) return false
    if (deliveryPassword != other.deliveryPassword) return false
    if (isDeeplink != other.isDeeplink) return false

    return true
  }

  /**
   * The flag adds 1231 when true and 1237 when false, so two inputs that differ only in isDeeplink
   * hash differently.
   */
  override fun hashCode(): Int {
    var result = barcode.hashCode()
    result = 31 * result + deliveryPassword.hashCode()
    result = 31 * result + isDeeplink.hashCode()
    return result
  }

  override fun toString(): String {
    return "PacketsDelegatePacketV1Input(barcode=$barcode, deliveryPassword=$deliveryPassword, isDeeplink=$isDeeplink)"
  }
}
