/*
 * Converts PostPackageCreateRequest objects to and from JSON objects keyed by the names in
 * options, passing each value to a Moshi adapter obtained once in the constructor. fromJson
 * matches keys by their position in options and stores each value in a local. For every parameter
 * that has a constructor default, it also clears that parameter's bit in mask0. After the object
 * ends, it calls the primary constructor if every such parameter was read, and otherwise a
 * reflective defaults constructor that fills in the rest. constructorRef is the only mutable state
 * and caches that reflective lookup across calls, while toJson writes the same keys in a fixed
 * order and needs a non-null value.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.app.packages.model.enums.PickupPointTypeEnum
import cz.fenvinia.app.packages.model.view.AddressModel
import cz.fenvinia.app.user.model.api.AddressData
import java.lang.reflect.Constructor

class PostPackageCreateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostPackageCreateRequest>() {
    @Volatile
    private var constructorRef: Constructor<PostPackageCreateRequest>? = null

    /**
     * The position of each name is the index selectName returns and the when branches in fromJson
     * switch on, so reordering this list means renumbering those branches; a name not in the list
     * gives -1. The key delivery_country_id fills targetCountryId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adult_content", "bank_account",
            "branch_id", "branch_name", "cod", "consign_country", "consing_country_id", "currency",
            "delivery_country_id", "delivery_type", "email", "insurance", "name", "payment_method",
            "payment_provider", "phone", "promo_code", "recipient_address", "sender_address",
            "size_class", "target_country", "totalPrice", "weight")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "adultContent")

    /**
     * Serves every optional string key: bank_account, branch_id, branch_name, delivery_type,
     * email, name, phone and promo_code.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bankAccount")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "cod")

    /**
     * The branches using this non-null adapter turn an explicit JSON null into an unexpectedNull
     * exception instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "consignCountry")

    /**
     * Also serves delivery_country_id and weight.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "consingCountryId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "insurance")

    /**
     * Shared by recipient_address and sender_address.
     */
    private val nullableAddressDataAdapter: JsonAdapter<AddressData?> =
            moshi.adapter(AddressData::class.java, emptySet(), "recipientAddress")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "sizeClass")

    /**
     * Only insurance may be null among the double values; totalPrice goes through this non-null
     * adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "totalPrice")

    /**
     * A later duplicate key overwrites the earlier value, and its bit stays cleared. The required
     * strings consign_country, currency, payment_method, payment_provider and target_country carry
     * no mask bit and are checked on both construction paths after endObject. A missing one throws
     * missingProperty there, while an explicit null throws unexpectedNull during the loop.
     */
    override fun fromJson(reader: JsonReader): PostPackageCreateRequest {
        var adultContent: Boolean? = null
        var bankAccount: String? = null
        var branchId: String? = null
        var branchName: String? = null
        var cod: Float? = null
        var consignCountry: String? = null
        // When its key is absent, this zero is passed with the parameter's mask bit still set, so
        // the defaults constructor applies the declared default instead.
        var consingCountryId = 0
        var currency: String? = null
        var targetCountryId = 0
        var deliveryType: String? = null
        var email: String? = null
        var insurance: Double? = null
        var name: String? = null
        var paymentMethod: String? = null
        var paymentProvider: String? = null
        var phone: String? = null
        var promoCode: String? = null
        var recipientAddress: AddressData? = null
        var senderAddress: AddressData? = null
        var sizeClass: Int? = null
        var targetCountry: String? = null
        var totalPrice = 0.0
        var weight = 0
        // A cleared bit marks a parameter read from JSON; a set bit lets the constructor use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Each cleared bit index equals the parameter's constructor position, so index 6
            // clears 0x40 and index 22 clears 0x400000; branches 5, 7, 13, 14, 19 and 20 clear no
            // bit.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears bit 0 here, so an explicit null overrides the
                    // constructor default instead of falling back to it.
                    adultContent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    bankAccount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    branchId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    branchName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    cod = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                // Required and non-null, so it has no mask bit; its presence is enforced by
                // missingProperty after the loop.
                5 -> consignCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consignCountry", "consign_country", reader)
                6 -> {
                    consingCountryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consingCountryId", "consing_country_id", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                8 -> {
                    // Constructor position 8, which is why bit 0x100 is cleared even though the
                    // JSON key is delivery_country_id.
                    targetCountryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetCountryId", "delivery_country_id", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    deliveryType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    insurance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> paymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
                14 -> paymentProvider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentProvider", "payment_provider", reader)
                15 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    promoCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    recipientAddress = nullableAddressDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    senderAddress = nullableAddressDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> sizeClass = nullableIntAdapter.fromJson(reader)
                20 -> targetCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetCountry", "target_country", reader)
                21 -> {
                    // The one key read in camelCase; an explicit null throws rather than leaving
                    // the local at 0.0.
                    totalPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -6791008 is -1 with 0x679F5F cleared, which is the OR of all 17 bits this loop can
        // clear. Equality means every defaulted parameter was read, so the primary constructor is
        // called directly without reflection. Any absent optional key leaves its bit set and sends
        // control to the defaults constructor below.
        if (mask0 == -6791008) {
            // Every optional JSON property was present.
            return PostPackageCreateRequest(
                    adultContent = adultContent,
                    bankAccount = bankAccount,
                    branchId = branchId,
                    branchName = branchName,
                    cod = cod,
                    consignCountry = consignCountry ?: throw Util.missingProperty("consignCountry", "consign_country", reader),
                    consingCountryId = consingCountryId,
                    currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                    targetCountryId = targetCountryId,
                    deliveryType = deliveryType,
                    email = email,
                    insurance = insurance,
                    name = name,
                    paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod", "payment_method", reader),
                    paymentProvider = paymentProvider ?: throw Util.missingProperty("paymentProvider", "payment_provider", reader),
                    phone = phone,
                    promoCode = promoCode,
                    recipientAddress = recipientAddress,
                    senderAddress = senderAddress,
                    sizeClass = sizeClass,
                    targetCountry = targetCountry ?: throw Util.missingProperty("targetCountry", "target_country", reader),
                    totalPrice = totalPrice,
                    weight = weight
            )
        }
        // Missing properties fall back to their defaults through the synthetic defaults constructor.
        val localConstructor: Constructor<PostPackageCreateRequest> = this.constructorRef
                ?: PostPackageCreateRequest::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        AddressData::class.java,
                        AddressData::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        AddressModel::class.java,
                        PickupPointTypeEnum::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments follow the 27-parameter signature: the 23 JSON values, then null for the
        // AddressModel and PickupPointTypeEnum parameters, then mask0, then null for the marker.
        // The two nulls get their defaults because bits 23 and 24 stay set from the initial -1.
        // Example: a body without promo_code leaves 0x10000 set, and the constructor replaces the
        // null passed for promoCode with its default.
        return localConstructor.newInstance(
                adultContent,
                bankAccount,
                branchId,
                branchName,
                cod,
                consignCountry ?: throw Util.missingProperty("consignCountry", "consign_country", reader),
                consingCountryId,
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                targetCountryId,
                deliveryType,
                email,
                insurance,
                name,
                paymentMethod ?: throw Util.missingProperty("paymentMethod", "payment_method", reader),
                paymentProvider ?: throw Util.missingProperty("paymentProvider", "payment_provider", reader),
                phone,
                promoCode,
                recipientAddress,
                senderAddress,
                sizeClass,
                targetCountry ?: throw Util.missingProperty("targetCountry", "target_country", reader),
                totalPrice,
                weight,
                null,
                null,
                mask0,
                null
        )
    }

    /**
     * Writes all 23 keys in the same order as options, with no key skipped; whether the nulls from
     * the nullable adapters appear in the output depends on the writer's serializeNulls setting. A
     * null value_ throws, so callers needing null support wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PostPackageCreateRequest?): Unit = kotlin.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adult_content")
        nullableBooleanAdapter.toJson(writer, value_.adultContent)
        writer.name("bank_account")
        nullableStringAdapter.toJson(writer, value_.bankAccount)
        writer.name("branch_id")
        nullableStringAdapter.toJson(writer, value_.branchId)
        writer.name("branch_name")
        nullableStringAdapter.toJson(writer, value_.branchName)
        writer.name("cod")
        nullableFloatAdapter.toJson(writer, value_.cod)
        writer.name("consign_country")
        stringAdapter.toJson(writer, value_.consignCountry)
        writer.name("consing_country_id")
        intAdapter.toJson(writer, value_.consingCountryId)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("delivery_country_id")
        intAdapter.toJson(writer, value_.targetCountryId)
        writer.name("delivery_type")
        nullableStringAdapter.toJson(writer, value_.deliveryType)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("insurance")
        nullableDoubleAdapter.toJson(writer, value_.insurance)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("payment_provider")
        stringAdapter.toJson(writer, value_.paymentProvider)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("promo_code")
        nullableStringAdapter.toJson(writer, value_.promoCode)
        writer.name("recipient_address")
        nullableAddressDataAdapter.toJson(writer, value_.recipientAddress)
        writer.name("sender_address")
        nullableAddressDataAdapter.toJson(writer, value_.senderAddress)
        writer.name("size_class")
        nullableIntAdapter.toJson(writer, value_.sizeClass)
        writer.name("target_country")
        stringAdapter.toJson(writer, value_.targetCountry)
        writer.name("totalPrice")
        doubleAdapter.toJson(writer, value_.totalPrice)
        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }

    /**
     * 46 is the exact length of GeneratedJsonAdapter(PostPackageCreateRequest): 21 + 24 + 1
     * characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PostPackageCreateRequest").append(')')
    }
}
