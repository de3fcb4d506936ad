/*
 * Maps stored order data into API requests and view models for creating and pricing a package.
 * Size classes are first chosen for a sender and target country pair, then each is turned into a
 * package type model with a colored price label. The OrderEntity extensions build the create,
 * price-info and service price-info requests from the same order's params, services, recipient and
 * target. Address helpers turn stored addresses into AddressData or AddressModel for those
 * requests.
 */
package cz.fenvinia.app.packages.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.res.ResourcesCompat

import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.packages.model.api.DimensionClassData
import cz.fenvinia.app.packages.model.api.OrderProcessData
import cz.fenvinia.app.packages.model.api.PaymentProvider
import cz.fenvinia.app.packages.model.api.PostPackageCreateRequest
import cz.fenvinia.app.packages.model.api.PostPackagePriceInfoRequest
import cz.fenvinia.app.packages.model.api.PostPackageServicePriceInfoRequest
import cz.fenvinia.app.packages.model.api.ServiceType
import cz.fenvinia.app.packages.model.db.OrderAddressEntity
import cz.fenvinia.app.packages.model.db.OrderEntity
import cz.fenvinia.app.packages.model.db.OrderPickupPointEntity
import cz.fenvinia.app.packages.model.enums.PickupPointTypeEnum
import cz.fenvinia.app.packages.model.view.AddressModel
import cz.fenvinia.app.packages.model.view.PackageTypeModel
import cz.fenvinia.app.user.model.api.AddressData
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.payment_presentation.model.PaymentMethodType

/**
 * The table is indexed by the consigning country first and then the target, so cz.sk holds the
 * classes sent from Czechia to Slovakia. The Romanian source is read with a safe call, so when ro
 * is absent, or the chosen list is null, orEmpty returns an empty list.
 */
fun OrderProcessData.getDimensionClassesForCountries(
    consingCountry: CountryEnum,
    targetCountry: CountryEnum
): List<DimensionClassData> {
    return when(targetCountry) {
        CountryEnum.CZECHIA -> when(consingCountry) {
            CountryEnum.CZECHIA -> cz.cz
            CountryEnum.SLOVAKIA -> sk.cz
            CountryEnum.HUNGARY -> hu.cz
            CountryEnum.ROMANIA -> ro?.cz
        }
        CountryEnum.SLOVAKIA -> when(consingCountry) {
            CountryEnum.CZECHIA -> cz.sk
            CountryEnum.SLOVAKIA -> sk.sk
            CountryEnum.HUNGARY -> hu.sk
            CountryEnum.ROMANIA -> ro?.sk
        }
        CountryEnum.HUNGARY -> when(consingCountry) {
            CountryEnum.CZECHIA -> cz.hu
            CountryEnum.SLOVAKIA -> sk.hu
            CountryEnum.HUNGARY -> hu.hu
            CountryEnum.ROMANIA -> ro?.hu
        }
        CountryEnum.ROMANIA -> when(consingCountry) {
            CountryEnum.CZECHIA -> cz.ro
            CountryEnum.SLOVAKIA -> sk.ro
            CountryEnum.HUNGARY -> hu.ro
            CountryEnum.ROMANIA -> ro?.ro
        }
    }.orEmpty()
}

/**
 * Builds "name price" and colors everything after the name blue. For name "S" and price "99", the
 * text is "S 99" and the span runs from index 1 to 4, so the separating space is colored too. A
 * null price becomes an empty string here.
 */
private fun DimensionClassData.buildColoredLabel(): CharSequence {
    val start = name
    val end = price.orEmpty()
    val colored = start.length
    val color = ResourcesCompat.getColor(FenviniaApplication.getAppResources()!!, R.color.blue, null)
    return SpannableString("$start $end").apply {
        setSpan(
            ForegroundColorSpan(color),
            colored, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
}

/**
 * The receiver is nullable so that callers can pass an absent address directly. The result is null
 * both for a missing entity and for one whose street, city or zip code is blank, so AddressData is
 * built only with all three filled. The country code is not carried over.
 */
fun OrderAddressEntity?.toAddressData(): AddressData? {
    if (this == null) {
        return null
    }
    return if (street.isNotBlank() && city.isNotBlank() && zipCode.isNotBlank()) {
        AddressData(street, city, zipCode)
    } else {
        null
    }
}

fun OrderAddressEntity.toAddressModel(): AddressModel {
    return AddressModel(
        city = city,
        countryCode = countryCode,
        street = street,
        zipCode = zipCode
    )
}

fun OrderPickupPointEntity.pickupPointToAddressModel(): AddressModel {
    return AddressModel(
        city = address.city,
        countryCode = address.countryCode,
        street = address.street,
        zipCode = address.zipCode
    )
}

/**
 * typeName is the colored "name price" label when a price exists and the plain name otherwise. The
 * class id becomes sizeClass.
 */
fun DimensionClassData.toPackageTypeModel(): PackageTypeModel {
    return PackageTypeModel(
        deliveryOptionData = deliveryOptions,
        selected = selected,
        sizeClass = id,
        sizeLimit = sizeLimit,
        totalSizeLimit = totalSizeLimit,
        typeName = price?.let { buildColoredLabel() } ?: name,
        weightLimit = weightLimit
    )
}

/**
 * Follows the same rule as the contact mapper: only BOX's type string maps to BOX, and everything
 * else, including null, maps to POINT.
 */
private fun toPickupPointType(pickupPointType: String?): PickupPointTypeEnum {
    return when (pickupPointType) {
        PickupPointTypeEnum.BOX.type -> PickupPointTypeEnum.BOX
        else -> PickupPointTypeEnum.POINT
    }
}

/**
 * branchId and branchName, which takes the pickup point's name, are sent only for "point"
 * delivery, and the home address only for "home_delivery". branchAddressModel is sent
 * whatever the delivery type, and a missing total price is sent as 0.0.
 */
fun OrderEntity.toPostPackageCreateRequest(
    paymentProvider: PaymentProvider,
    paymentMethod: PaymentMethodType
): PostPackageCreateRequest {
    // Currency is looked up from the consigning country's code. Both addresses go through
    // toAddressData, so an address with a blank street, city or zip code is sent as null.
    return PostPackageCreateRequest(
        adultContent = services?.adultContent,
        bankAccount = services?.bankAccount,
        branchId = target?.takeIf { it.deliveryType == "point" }?.pickupPoint?.branchId,
        branchName = target?.takeIf { it.deliveryType == "point" }?.pickupPoint?.name,
        cod = services?.cod?.toFloat(),
        consignCountry = params.consignCountry,
        currency = CountryEnum.findByCountryCode(params.consignCountry).currency,
        deliveryType = target?.deliveryType,
        email = recipient?.email,
        insurance = services?.insurance,
        name = recipient?.name,
        paymentMethod = paymentMethod.value,
        paymentProvider = paymentProvider.value,
        phone = recipient?.phone,
        promoCode = services?.promoCode,
        recipientAddress = target?.takeIf { it.deliveryType == "home_delivery" }?.homeDeliveryAddress?.toAddressData(),
        senderAddress = recipient?.senderAddress.toAddressData(),
        sizeClass = params.sizeClass,
        targetCountry = params.targetCountry,
        totalPrice = this.totalPrice ?: 0.0,
        weight = params.weight,
        branchAddressModel = target?.pickupPoint?.pickupPointToAddressModel(),
        pickupPointType = toPickupPointType(target?.pickupPointType)
    )
}

/**
 * Unlike the create request, this sends the branch id and the home-address fields whatever the
 * delivery type. adultContent is encoded as 1 or 0, with null counting as 0, and a missing size
 * class defaults to 1.
 */
fun OrderEntity.toPostPackagePriceInfoRequest(): PostPackagePriceInfoRequest {
    return PostPackagePriceInfoRequest(
        adultContent = if (services?.adultContent == true) 1 else 0,
        branchId = target?.pickupPoint?.branchId,
        city = target?.homeDeliveryAddress?.city,
        cod = services?.cod?.toFloat(),
        consignCountryCode = params.consignCountry,
        deliveryType = target?.deliveryType,
        email = recipient?.email,
        insurance = services?.insurance,
        name = recipient?.name,
        promoCode = services?.promoCode,
        sizeClass = params.sizeClass ?: 1,
        street = target?.homeDeliveryAddress?.street,
        targetCountryCode = params.targetCountry,
        zip = target?.homeDeliveryAddress?.zipCode
    )
}

/**
 * Prices one extra service. The insurance amount is sent as value whatever the service type is. A
 * missing delivery type defaults to "point" and a missing size class to 1.
 */
fun OrderEntity.toPostPackageServicePriceInfoRequest(type: ServiceType): PostPackageServicePriceInfoRequest {
    return PostPackageServicePriceInfoRequest(
        type = type.value,
        value = services?.insurance,
        consignCountryCode = params.consignCountry,
        targetCountryCode = params.targetCountry,
        deliveryType = target?.deliveryType ?: "point",
        sizeClass = params.sizeClass ?: 1
    )
}
