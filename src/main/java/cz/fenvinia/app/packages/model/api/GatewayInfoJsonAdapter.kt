/*
 * Converts GatewayInfo values to and from a JSON object with snake_case keys, using Moshi. The
 * constructor asks the Moshi instance for four delegate adapters, for longs, strings, string lists
 * and booleans. fromJson matches each key against the options table by index and stores the
 * decoded value in a local nullable variable. It builds GatewayInfo only after the object is
 * closed. All sixteen properties are required and non-null: an explicit JSON null fails as soon as
 * it is read, and an absent key fails once the whole object is consumed. toJson writes all sixteen
 * keys in the same order as the options table.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GatewayInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GatewayInfo>() {
    /**
     * The position of each name is the index selectName returns, and fromJson's when branches map
     * indexes to properties. Keep this order and those branches in step: inserting a key in the
     * middle shifts every later index, and values would land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "api_version", "api_version_minor", "payment_method_type",
        "allowed_card_networks", "allowed_card_auth_methods", "assurance_details_required",
        "billing_address_required", "billing_address_parameters_format", "tokenization_specification_type",
        "gateway", "gateway_merchant_id", "googlepay_merchant_id", "merchant_name",
        "environment", "total_price_status", "country_code"
    )

    /**
     * One adapter serves both apiVersion and apiVersionMinor. The trailing name is only the label
     * given to Moshi for this lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "apiVersion")
    /**
     * Shared by all ten String properties, from paymentMethodType to countryCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentMethodType")
    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi returns a collection
     * adapter that reads each element as a String. It is used for both allowed card lists.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "allowedCardNetworks"
    )
    /**
     * Shared by the two Boolean flags, assuranceDetailsRequired and billingAddressRequired.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "assuranceDetailsRequired")

    override fun toString(): String = "GeneratedJsonAdapter(GatewayInfo)"

    override fun fromJson(reader: JsonReader): GatewayInfo {
        reader.beginObject()
        // A null local means "key not seen yet". If a key appears twice, the later value
        // overwrites the earlier one.
        var apiVersion: Long? = null
        var apiVersionMinor: Long? = null
        var paymentMethodType: String? = null
        var allowedCardNetworks: List<String>? = null
        var allowedCardAuthMethods: List<String>? = null
        var assuranceDetailsRequired: Boolean? = null
        var billingAddressRequired: Boolean? = null
        var billingAddressParametersFormat: String? = null
        var tokenizationSpecificationType: String? = null
        var gateway: String? = null
        var gatewayMerchantId: String? = null
        var googlePayMerchantId: String? = null
        var merchantName: String? = null
        var environment: String? = null
        var totalPriceStatus: String? = null
        var countryCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Each branch rejects an explicit null right away with both the Kotlin and JSON
                // names. For example, "api_version": null fails here instead of reaching
                // missingProperty later.
                0 -> { apiVersion = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersion", "api_version", reader) }
                1 -> { apiVersionMinor = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersionMinor", "api_version_minor", reader) }
                2 -> { paymentMethodType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodType", "payment_method_type", reader) }
                3 -> { allowedCardNetworks = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedCardNetworks", "allowed_card_networks", reader) }
                4 -> { allowedCardAuthMethods = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedCardAuthMethods", "allowed_card_auth_methods", reader) }
                5 -> { assuranceDetailsRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assuranceDetailsRequired", "assurance_details_required", reader) }
                6 -> { billingAddressRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingAddressRequired", "billing_address_required", reader) }
                7 -> { billingAddressParametersFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingAddressParametersFormat", "billing_address_parameters_format", reader) }
                8 -> { tokenizationSpecificationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenizationSpecificationType", "tokenization_specification_type", reader) }
                9 -> { gateway = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gateway", "gateway", reader) }
                10 -> { gatewayMerchantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gatewayMerchantId", "gateway_merchant_id", reader) }
                11 -> { googlePayMerchantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googlePayMerchantId", "googlepay_merchant_id", reader) }
                12 -> { merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader) }
                13 -> { environment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("environment", "environment", reader) }
                14 -> { totalPriceStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPriceStatus", "total_price_status", reader) }
                15 -> { countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "country_code", reader) }
            }
        }
        // The object is closed before the required-field checks, so those checks see every key the
        // object held.
        reader.endObject()
        // The elvis checks run in argument order, so only the first absent key is reported. An
        // object lacking both gateway and country_code fails on gateway.
        return GatewayInfo(
            apiVersion = apiVersion ?: throw Util.missingProperty("apiVersion", "api_version", reader),
            apiVersionMinor = apiVersionMinor ?: throw Util.missingProperty("apiVersionMinor", "api_version_minor", reader),
            paymentMethodType = paymentMethodType ?: throw Util.missingProperty("paymentMethodType", "payment_method_type", reader),
            allowedCardNetworks = allowedCardNetworks ?: throw Util.missingProperty("allowedCardNetworks", "allowed_card_networks", reader),
            allowedCardAuthMethods = allowedCardAuthMethods ?: throw Util.missingProperty("allowedCardAuthMethods", "allowed_card_auth_methods", reader),
            assuranceDetailsRequired = assuranceDetailsRequired ?: throw Util.missingProperty("assuranceDetailsRequired", "assurance_details_required", reader),
            billingAddressRequired = billingAddressRequired ?: throw Util.missingProperty("billingAddressRequired", "billing_address_required", reader),
            billingAddressParametersFormat = billingAddressParametersFormat ?: throw Util.missingProperty("billingAddressParametersFormat", "billing_address_parameters_format", reader),
            tokenizationSpecificationType = tokenizationSpecificationType ?: throw Util.missingProperty("tokenizationSpecificationType", "tokenization_specification_type", reader),
            gateway = gateway ?: throw Util.missingProperty("gateway", "gateway", reader),
            gatewayMerchantId = gatewayMerchantId ?: throw Util.missingProperty("gatewayMerchantId", "gateway_merchant_id", reader),
            googlePayMerchantId = googlePayMerchantId ?: throw Util.missingProperty("googlePayMerchantId", "googlepay_merchant_id", reader),
            merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
            environment = environment ?: throw Util.missingProperty("environment", "environment", reader),
            totalPriceStatus = totalPriceStatus ?: throw Util.missingProperty("totalPriceStatus", "total_price_status", reader),
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GatewayInfo?) {
        // A null value is refused rather than written as JSON null. Callers that need null output
        // must wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every property is non-null, so all sixteen keys are always written, and fromJson on this
        // adapter can read the output back.
        writer.name("api_version"); longAdapter.toJson(writer, value.apiVersion)
        writer.name("api_version_minor"); longAdapter.toJson(writer, value.apiVersionMinor)
        writer.name("payment_method_type"); stringAdapter.toJson(writer, value.paymentMethodType)
        writer.name("allowed_card_networks"); listOfStringAdapter.toJson(writer, value.allowedCardNetworks)
        writer.name("allowed_card_auth_methods"); listOfStringAdapter.toJson(writer, value.allowedCardAuthMethods)
        writer.name("assurance_details_required"); booleanAdapter.toJson(writer, value.assuranceDetailsRequired)
        writer.name("billing_address_required"); booleanAdapter.toJson(writer, value.billingAddressRequired)
        writer.name("billing_address_parameters_format"); stringAdapter.toJson(writer, value.billingAddressParametersFormat)
        writer.name("tokenization_specification_type"); stringAdapter.toJson(writer, value.tokenizationSpecificationType)
        writer.name("gateway"); stringAdapter.toJson(writer, value.gateway)
        writer.name("gateway_merchant_id"); stringAdapter.toJson(writer, value.gatewayMerchantId)
        writer.name("googlepay_merchant_id"); stringAdapter.toJson(writer, value.googlePayMerchantId)
        writer.name("merchant_name"); stringAdapter.toJson(writer, value.merchantName)
        writer.name("environment"); stringAdapter.toJson(writer, value.environment)
        writer.name("total_price_status"); stringAdapter.toJson(writer, value.totalPriceStatus)
        writer.name("country_code"); stringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }
}
