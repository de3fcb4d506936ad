/*
 * Holds the body of a package creation request as mutable properties, each mapped to its JSON key
 * by a Moshi adapter generated for the class. The two transient properties travel with the request
 * object but are left out of the JSON when it is written and read.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.app.packages.model.enums.PickupPointTypeEnum
import cz.fenvinia.app.packages.model.view.AddressModel
import cz.fenvinia.app.user.model.api.AddressData

/**
 * consignCountry, currency, paymentMethod, paymentProvider and targetCountry are non-null with no
 * default, so every caller must supply them. sizeClass must also be passed, even if only as null.
 * Every key is snake_case except totalPrice. The transient properties need defaults so the
 * generated adapter can build the object without them.
 */
@JsonClass(generateAdapter = true)
data class PostPackageCreateRequest(
    @Json(name = "adult_content") var adultContent: Boolean? = null,
    @Json(name = "bank_account") var bankAccount: String? = null,
    @Json(name = "branch_id") var branchId: String? = null,
    @Json(name = "branch_name") var branchName: String? = null,
    @Json(name = "cod") var cod: Float? = null,
    @Json(name = "consign_country") var consignCountry: String,
    @Json(name = "consing_country_id") var consingCountryId: Int = 0,
    @Json(name = "currency") var currency: String,
    @Json(name = "delivery_country_id") var targetCountryId: Int = 0,
    @Json(name = "delivery_type") var deliveryType: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "insurance") var insurance: Double? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "payment_method") var paymentMethod: String,
    @Json(name = "payment_provider") var paymentProvider: String,
    @Json(name = "phone") var phone: String? = null,
    @Json(name = "promo_code") var promoCode: String? = null,
    @Json(name = "recipient_address") var recipientAddress: AddressData? = null,
    @Json(name = "sender_address") var senderAddress: AddressData? = null,
    @Json(name = "size_class") var sizeClass: Int?,
    @Json(name = "target_country") var targetCountry: String,
    @Json(name = "totalPrice") var totalPrice: Double = 0.0,
    @Json(name = "weight") var weight: Int = 1337,
    // additional fields - those will not be converted into json
    @Transient var branchAddressModel: AddressModel? = null,
    @Transient var pickupPointType: PickupPointTypeEnum = PickupPointTypeEnum.POINT
)
