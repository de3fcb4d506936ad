/*
 * Carries the arguments of a packet service calculation as a value object compared field by field.
 * Here destinationType, serviceType and value are required rather than Optional. Only type is
 * Optional, so an omitted type (Absent) and an explicit null (Present(null)) make two unequal
 * inputs.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

class PacketsCalculatePacketServiceV1Input(
  val consignCountry: String,
  val destinationCountry: String,
  val destinationType: PacketsCalculatePacketServiceDestinationTypeV1Input,
  val serviceType: PacketsCalculatePacketServiceServiceTypeV1Input,
  val `value`: Any,
  val sizeClass: String,
  val type: Optional<String?>
) {
  /**
   * value is typed Any, so its comparison falls to the runtime object's equals, and 5 as an Int
   * does not equal 5.0 as a Double.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PacketsCalculatePacketServiceV1Input) return false

    if (consignCountry != other.consignCountry) return false
    if (destinationCountry != other.destinationCountry) return false
    if (destinationType != other.destinationType) return false
    if (serviceType != other.serviceType) return false
    if (value != other.value) return false
    if (sizeClass != other.sizeClass) return false
    if (type != other.type) return false

    return true
  }

  /**
   * Combines the same seven properties equals checks, using multiplier 31 and silent Int overflow,
   * so equal inputs always share a hash.
   */
  override fun hashCode(): Int {
    var result = consignCountry.hashCode()
    result = 31 * result + destinationCountry.hashCode()
    result = 31 * result + destinationType.hashCode()
    result = 31 * result + serviceType.hashCode()
    result = 31 * result + value.hashCode()
    result = 31 * result + sizeClass.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String {
    return "PacketsCalculatePacketServiceV1Input(consignCountry=$consignCountry, destinationCountry=$destinationCountry, destinationType=$destinationType, serviceType=$serviceType, value=$value, sizeClass=$sizeClass, type=$type)"
  }
}
