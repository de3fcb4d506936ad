/*
 * Gathers every argument for creating a packet and nests the sender and recipient inputs, so
 * comparing two create inputs also compares those nested objects through their own equals and
 * hashCode. Required routing, size, flag and payment fields sit beside the Optional cod,
 * insurance, promoCode and weight, which keep Absent and Present(null) distinct. All three
 * overrides walk the same sixteen properties in declaration order, so a new constructor field must
 * be added to each.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

class PacketsPacketCreateV1Input(
  val consignCountry: String,
  val destinationCountry: String,
  val destinationType: PacketsPacketCreateDestinationTypeV1Input,
  val branchId: String,
  val sender: PacketsPacketCreateSenderV1Input,
  val recipient: PacketsPacketCreateRecipientV1Input,
  val sizeClass: String,
  val cod: Optional<Any?>,
  val insurance: Optional<Any?>,
  val isAdultContent: Boolean,
  val promoCode: Optional<String?>,
  val isFragile: Boolean,
  val isPrintLabel: Boolean,
  val weight: Optional<Any?>,
  val paymentProvider: PacketsPacketCreateProviderTypeV1Input,
  val paymentMethod: PacketsPacketCreatePaymentMethodTypeV1Input
) {
  /**
   * Returns false at the first differing property. sender and recipient delegate to their own
   * field-by-field equals. cod, insurance and weight are Any?, so Present(2) and Present(2.0) do
   * not match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PacketsPacketCreateV1Input) return false

    if (consignCountry != other.consignCountry) return false
    if (destinationCountry != other.destinationCountry) return false
    if (destinationType != other.destinationType) return false
    if (branchId != other.branchId) return false
    if (sender != other.sender) return false
    if (recipient != other.recipient) return false
    if (sizeClass != other.sizeClass) return false
    if (cod != other.cod) return false
    if (insurance != other.insurance) return false
    if (isAdultContent != other.isAdultContent) return false
    if (promoCode != other.promoCode) return false
    if (isFragile != other.isFragile) return false
    if (isPrintLabel != other.isPrintLabel) return false
    if (weight != other.weight) return false
    if (paymentProvider != other.paymentProvider) return false
    if (paymentMethod != other.paymentMethod) return false

    return true
  }

  /**
   * Folds sixteen hashes with multiplier 31, including the nested sender and recipient hashes, so
   * a change to any sender or recipient field also changes this hash. The Int product wraps
   * silently on overflow.
   */
  override fun hashCode(): Int {
    var result = consignCountry.hashCode()
    result = 31 * result + destinationCountry.hashCode()
    result = 31 * result + destinationType.hashCode()
    result = 31 * result + branchId.hashCode()
    result = 31 * result + sender.hashCode()
    result = 31 * result + recipient.hashCode()
    result = 31 * result + sizeClass.hashCode()
    result = 31 * result + cod.hashCode()
    result = 31 * result + insurance.hashCode()
    result = 31 * result + isAdultContent.hashCode()
    result = 31 * result + promoCode.hashCode()
    result = 31 * result + isFragile.hashCode()
    result = 31 * result + isPrintLabel.hashCode()
    result = 31 * result + weight.hashCode()
    result = 31 * result + paymentProvider.hashCode()
    result = 31 * result + paymentMethod.hashCode()
    return result
  }

  /**
   * Prints sender and recipient through their own toString, which places their full field lists
   * inline.
   */
  override fun toString(): String {
    return "PacketsPacketCreateV1Input(consignCountry=$consignCountry, destinationCountry=$destinationCountry, destinationType=$destinationType, branchId=$branchId, sender=$sender, recipient=$recipient, sizeClass=$sizeClass, cod=$cod, insurance=$insurance, isAdultContent=$isAdultContent, promoCode=$promoCode, isFragile=$isFragile, isPrintLabel=$isPrintLabel, weight=$weight, paymentProvider=$paymentProvider, paymentMethod=$paymentMethod)"
  }
}
