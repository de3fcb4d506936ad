/*
 * Converts UserData to and from JSON as a Moshi adapter. fromJson walks the object's keys and
 * hands each value to a delegate adapter for its type. It also records in a bit mask which
 * defaulted properties were present. When all four defaulted properties (bank accounts, street,
 * city, zip) appear, the ordinary constructor is called; otherwise the Kotlin default-argument
 * constructor is found by reflection, cached, and given the mask so it fills in the missing
 * defaults. toJson writes every property back under the same keys.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.fenvinia.app.notifications.model.api.NotificationSettingsData
import java.lang.reflect.Constructor

class UserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserData>() {
    /**
     * The order of these keys fixes the indexes selectName returns in fromJson, so the when
     * branches must stay matched to this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bank_accounts", "email", "full_name", "id",
                "is_email_verified", "phone", "street", "city", "zip", "notifications",
                "is_active_deleting_process", "planned_date_of_deleting", "language",
                "preferred_country", "default_branch")

    private val listOfBankAccountDataAdapter: JsonAdapter<List<BankAccountData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BankAccountData::class.java),
            emptySet(), "bankAccountList")

    /**
     * One adapter serves every nullable string property; the last argument only names a property
     * for error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * id and isEmailVerified use primitive adapters, and fromJson turns a null result from either
     * into an error.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isEmailVerified")

    private val nullableNotificationSettingsDataAdapter: JsonAdapter<NotificationSettingsData?> =
        moshi.adapter(NotificationSettingsData::class.java, emptySet(), "notifications")

    /**
     * Unlike booleanAdapter, this boxed adapter lets is_active_deleting_process be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.java, emptySet(), "isRemovalProcessActive")

    @Volatile
    private var constructorRef: Constructor<UserData>? = null

    /**
     * Builds "GeneratedJsonAdapter(UserData)" in a builder with an initial capacity of 30.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserData").append(')')
    }

    override fun fromJson(reader: JsonReader): UserData {
        // Every local starts null so that after the loop a missing key can be told apart from a
        // read one.
        var bankAccountList: List<BankAccountData>? = null
        var id: Long? = null
        var isEmailVerified: Boolean? = null
        var email: String? = null
        var fullName: String? = null
        var phone: String? = null
        var street: String? = null
        var city: String? = null
        var zip: String? = null
        var notifications: NotificationSettingsData? = null
        var removalProcessActive: Boolean? = null
        var scheduledRemovalDate: String? = null
        var language: String? = null
        var preferredCountry: String? = null
        var defaultBranch: String? = null
        // All 32 bits start set. A bit is cleared when the constructor parameter at that index (0
        // bank accounts, 6 street, 7 city, 8 zip) is read, and each bit still set later tells the
        // default constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for bank_accounts is an error; the empty-list default
                    // applies only when the key is absent.
                    bankAccountList = listOfBankAccountDataAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("bankAccountList", "bank_accounts", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // A null value is rejected here, while a missing key is caught only after the
                    // loop.
                    id = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)
                }
                4 -> {
                    isEmailVerified = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isEmailVerified", "is_email_verified", reader)
                }
                5 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                }
                6 -> { //street
                    // The bit is cleared even when the value is null, so the read value is passed
                    // on instead of the default.
                    street = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> { //city
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> { //zip
                    zip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    notifications = nullableNotificationSettingsDataAdapter.fromJson(reader)
                }
                10 -> {
                    removalProcessActive = nullableBooleanAdapter.fromJson(reader)
                }
                11 -> {
                    scheduledRemovalDate = nullableStringAdapter.fromJson(reader)
                }
                12 -> { //language
                    language = nullableStringAdapter.fromJson(reader)
                }
                13 -> {//preferredCountry
                    preferredCountry = nullableStringAdapter.fromJson(reader)
                }
                14 -> {//defaultBranch
                    defaultBranch = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffe3e is all ones with bits 0, 6, 7 and 8 cleared, meaning every defaulted key was
        // read. Example: JSON with only bank_accounts and street gives -1 & ~0x1 & ~0x40 =
        // 0xffffffbe, which differs, so the reflective path runs with bits 7 and 8 set and city
        // and zip get their defaults.
        return if (mask0 == 0xfffffe3e.toInt()) {
            // The !! holds here because bit 0 is cleared only after a non-null list was assigned.
            UserData(
                bankAccountList = bankAccountList!!,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isEmailVerified = isEmailVerified ?: throw Util.missingProperty("isEmailVerified", "is_email_verified", reader),
                email = email,
                fullName = fullName,
                phone = phone,
                street = street,
                city = city,
                zip = zip,
                notifications = notifications,
                isRemovalProcessActive = removalProcessActive,
                scheduledRemovalDate = scheduledRemovalDate,
                language = language,
                preferredCountry = preferredCountry,
                defaultBranch = defaultBranch
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<UserData>? = constructorRef
            if (localConstructor == null) {
                // The default-argument constructor takes the fifteen properties in declaration
                // order, then the int mask, then the marker type. The types must match exactly or
                // the lookup throws.
                localConstructor = UserData::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType ,
                    Boolean::class.javaPrimitiveType ,
                    String::class.java,
                    String::class.java, //street
                    String::class.java, //city
                    String::class.java, //zip
                    NotificationSettingsData::class.java,
                    Boolean::class.java,
                    String::class.java,
                    String::class.java, //language
                    String::class.java, //preferredCountry
                    String::class.java, //defaultBranch
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Missing id or isEmailVerified still throws before construction; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                bankAccountList,
                email,
                fullName,
                id ?: throw Util.missingProperty("id", "id", reader),
                isEmailVerified ?: throw Util.missingProperty("isEmailVerified", "is_email_verified", reader),
                phone,
                street,
                city,
                zip,
                notifications,
                removalProcessActive,
                scheduledRemovalDate,
                language,
                preferredCountry,
                defaultBranch,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under the key fromJson reads, in declaration order, and
        // nullable values are passed to their nullable delegates unchanged.
        writer.beginObject()
        writer.name("bank_accounts")
        listOfBankAccountDataAdapter.toJson(writer, value_.bankAccountList)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("is_email_verified")
        booleanAdapter.toJson(writer, value_.isEmailVerified)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("notifications")
        nullableNotificationSettingsDataAdapter.toJson(writer, value_.notifications)
        writer.name("is_active_deleting_process")
        nullableBooleanAdapter.toJson(writer, value_.isRemovalProcessActive)
        writer.name("planned_date_of_deleting")
        nullableStringAdapter.toJson(writer, value_.scheduledRemovalDate)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("preferred_country")
        nullableStringAdapter.toJson(writer, value_.preferredCountry)
        writer.name("default_branch")
        nullableStringAdapter.toJson(writer, value_.defaultBranch)
        writer.endObject()
    }
}
