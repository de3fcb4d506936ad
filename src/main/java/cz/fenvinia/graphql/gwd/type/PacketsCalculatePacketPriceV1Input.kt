/*
 * Holds the arguments of a packet price calculation as a value object with equality written out by
 * hand. The nullable fields are wrapped in Apollo Optional, so an omitted argument (Absent) stays
 * distinct from an explicit null (Present(null)). equals, hashCode and toString all walk the same
 * eleven properties in declaration order.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

class PacketsCalculatePacketPriceV1Input(
  val consignCountry: String,
  val destinationCountry: String,
  val destinationType: Optional<PacketsCalculatePacketPriceDestinationTypeV1Input?>,
  val branchId: Optional<String?>,
  val sizeClass: String,
  val cod: Optional<Any?>,
  val insurance: Optional<Any?>,
  val isAdultContent: Boolean,
  val promoCode: Optional<String?>,
  val isFragile: Boolean,
  val isPrintLabel: Boolean
) {
  /**
   * Returns false at the first property that differs. cod and insurance are Any?, so their match
   * uses the runtime object's equals, and Present(1) never equals Present(1.0) because an Int
   * never equals a Double as an object.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PacketsCalculatePacketPriceV1Input) return false

    if (consignCountry != other.consignCountry) return false
    if (destinationCountry != other.destinationCountry) return false
    if (destinationType != other.destinationType) return false
    if (branchId != other.branchId) return false
    if (sizeClass != other.sizeClass) return false
    if (cod != other.cod) return false
    if (insurance != other.insurance) return false
    if (isAdultContent != other.isAdultContent) return false
    if (promoCode != other.promoCode) return false
    if (isFragile != other.isFragile) return false
    if (isPrintLabel != other.isPrintLabel) return false

    return true
  }

  /**
   * Folds the property hashes with multiplier 31, letting Int arithmetic wrap on overflow. It uses
   * exactly the fields equals compares, so equal inputs hash alike, and a field added to one must
   * be added to the other. Booleans contribute 1231 for true and 1237 for false.
   */
  override fun hashCode(): Int {
    var result = consignCountry.hashCode()
    result = 31 * result + destinationCountry.hashCode()
    result = 31 * result + destinationType.hashCode()
    result = 31 * result + branchId.hashCode()
    result = 31 * result + sizeClass.hashCode()
    result = 31 * result + cod.hashCode()
    result = 31 * result + insurance.hashCode()
    result = 31 * result + isAdultContent.hashCode()
    result = 31 * result + promoCode.hashCode()
    result = 31 * result + isFragile.hashCode()
    result = 31 * result + isPrintLabel.hashCode()
    return result
  }

  override fun toString(): String {
    return "PacketsCalculatePacketPriceV1Input(consignCountry=$consignCountry, destinationCountry=$destinationCountry, destinationType=$destinationType, branchId=$branchId, sizeClass=$sizeClass, cod=$cod, insurance=$insurance, isAdultContent=$isAdultContent, promoCode=$promoCode, isFragile=$isFragile, isPrintLabel=$isPrintLabel)"
  }
}
