/*
 * Converts the JSON response of GetRecentRecipientsQuery into its Kotlin model types and back,
 * with one adapter object for each nested selection. Parsing starts at Data. Data hands the
 * packetsRecentRecipients object to a buffered adapter, so that object can be read more than once.
 * The first read takes only __typename, and later reads take whichever type-conditioned part
 * matches: either the recipient list with paging info or the shared error fragment. Each adapter
 * matches fields against its own RESPONSE_NAMES list and treats every listed field as required.
 * When serializing, each adapter writes the same names back in list order.
 */
package cz.fenvinia.app.graphql.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.app.graphql.GetRecentRecipientsQuery
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsRecipientDeliveryTypeV1Payload
import cz.fenvinia.graphql.gwd.type.adapter.PacketsRecentRecipientsRecipientDeliveryTypeV1Payload_ResponseAdapter
import java.time.OffsetDateTime

@StabilityInferred(parameters = 0)
object GetRecentRecipientsQuery_ResponseAdapter {

    /**
     * Adapter for the query root, whose single required field is the polymorphic
     * packetsRecentRecipients result.
     */
    @StabilityInferred(parameters = 0)
    object Data : Adapter<GetRecentRecipientsQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetRecentRecipientsQuery.Data {
            var _packetsRecentRecipients: GetRecentRecipientsQuery.PacketsRecentRecipients? =
                null
            while (true) {
                // selectName gives the position of the current name within RESPONSE_NAMES, and any
                // other result ends the loop, so each branch number must equal that name's index
                // in the list.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole nested object, which is what lets
                    // PacketsRecentRecipients.fromJson call reader.rewind() and read the same
                    // fields again for each matching type condition.
                    0 -> _packetsRecentRecipients =
                        PacketsRecentRecipients.obj(true).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }
            // missingField throws, so a response without packetsRecentRecipients fails the whole
            // parse instead of producing a partial Data.
            return GetRecentRecipientsQuery.Data(
                packetsRecentRecipients = _packetsRecentRecipients
                    ?: missingField(reader, "packetsRecentRecipients")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetRecentRecipientsQuery.Data
        ) {
            writer.name("packetsRecentRecipients")
            // obj wraps the nested fields in a JSON object, so the type-conditioned adapters used
            // below all write into that one object.
            PacketsRecentRecipients.obj(true).toJson(
                writer,
                customScalarAdapters,
                value.packetsRecentRecipients
            )
        }

        /**
         * The index of each name here is the branch number used in fromJson.
         */
        private val RESPONSE_NAMES: List<String> = listOf("packetsRecentRecipients")
    }

    /**
     * Adapter for the polymorphic result, which keeps __typename and one nullable property per
     * type condition.
     */
    @StabilityInferred(parameters = 0)
    object PacketsRecentRecipients : Adapter<GetRecentRecipientsQuery.PacketsRecentRecipients> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetRecentRecipientsQuery.PacketsRecentRecipients {
            // Only __typename is read in this pass; the remaining fields at this level are read by
            // the type-conditioned adapters after a rewind.
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Without a type name neither condition can be evaluated, so its absence throws
            // IllegalStateException directly rather than going through missingField.
            val __typename_ = __typename
                ?: throw IllegalStateException("__typename was not found")

            // The condition holds when __typename is PacketsRecentRecipientsV1Payload; for
            // example, a __typename of "ErrorV1Payload" leaves this property null and fills
            // dataErrorV1PayloadFragment instead.
            val onPacketsRecentRecipientsV1Payload =
                if (possibleTypes(
                        "PacketsRecentRecipientsV1Payload"
                    ).evaluate(
                        customScalarAdapters.falseVariables,
                        __typename_,
                        customScalarAdapters.deferredFragmentIdentifiers,
                        null
                    )
                ) {
                    // Rewinding returns the buffered reader to the start of the object, because
                    // the __typename pass has already moved past fields this adapter needs.
                    reader.rewind()
                    OnPacketsRecentRecipientsV1Payload.fromJson(reader, customScalarAdapters)
                } else {
                    null
                }

            // This check runs independently of the first one, and because each check compares
            // against a different type name, a given __typename matches at most one of them.
            val dataErrorV1PayloadFragment = if (possibleTypes(
                    "ErrorV1Payload"
                ).evaluate(
                    customScalarAdapters.falseVariables,
                    __typename_,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // Rewinds again so the error fragment adapter also starts reading at the first
                // field of the object.
                reader.rewind()
                DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(
                    reader,
                    customScalarAdapters
                )
            } else {
                null
            }

            // Callers tell the outcome apart by which of the two properties is non-null.
            return GetRecentRecipientsQuery.PacketsRecentRecipients(
                __typename = __typename_,
                onPacketsRecentRecipientsV1Payload = onPacketsRecentRecipientsV1Payload,
                dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
            )
        }

        /**
         * No object is opened here because the caller's obj wrapper already opened one, so the
         * fragment adapters below add their fields to that same object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetRecentRecipientsQuery.PacketsRecentRecipients
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // A null type-conditioned part is skipped, so the written object holds __typename plus
            // only the fields of the part that is present.
            if (value.onPacketsRecentRecipientsV1Payload != null) {
                OnPacketsRecentRecipientsV1Payload.toJson(
                    writer,
                    customScalarAdapters,
                    value.onPacketsRecentRecipientsV1Payload
                )
            }

            // The local copy lets the null check smart-cast the value that is passed below.
            val dataErrorV1PayloadFragment = value.dataErrorV1PayloadFragment
            if (dataErrorV1PayloadFragment != null) {
                DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(
                    writer,
                    customScalarAdapters,
                    dataErrorV1PayloadFragment
                )
            }
        }

        /**
         * Only __typename is listed because the type-conditioned fields are read through the
         * fragment adapters.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Adapter for the success branch, holding the recipient list and its page information.
     */
    @StabilityInferred(parameters = 0)
    object OnPacketsRecentRecipientsV1Payload :
        Adapter<GetRecentRecipientsQuery.OnPacketsRecentRecipientsV1Payload> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetRecentRecipientsQuery.OnPacketsRecentRecipientsV1Payload {
            // Both locals stay null until their names are seen, and either one still null after
            // the loop makes missingField throw.
            var _recentRecipients: List<GetRecentRecipientsQuery.RecentRecipient>? = null
            var _pageInfo: GetRecentRecipientsQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and obj() reads each element as an object, so an
                    // empty array gives an empty list rather than a missing field.
                    0 -> _recentRecipients = RecentRecipient.obj().list()
                        .fromJson(reader, customScalarAdapters)

                    1 -> _pageInfo = PageInfo.obj().fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }

            // Both fields are required, so an absent recentRecipients or pageInfo fails the parse.
            return GetRecentRecipientsQuery.OnPacketsRecentRecipientsV1Payload(
                recentRecipients = _recentRecipients
                    ?: missingField(reader, "recentRecipients"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
            )
        }

        /**
         * Writes the two names into the object the caller already opened rather than into a new
         * one.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetRecentRecipientsQuery.OnPacketsRecentRecipientsV1Payload
        ) {
            writer.name("recentRecipients")
            RecentRecipient.obj().list().toJson(
                writer,
                customScalarAdapters,
                value.recentRecipients
            )
            writer.name("pageInfo")
            PageInfo.obj().toJson(
                writer,
                customScalarAdapters,
                value.pageInfo
            )
        }

        private val RESPONSE_NAMES: List<String> = listOf("recentRecipients", "pageInfo")
    }

    /**
     * Adapter for one recipient entry, all eight of whose fields are required.
     */
    @StabilityInferred(parameters = 0)
    object RecentRecipient : Adapter<GetRecentRecipientsQuery.RecentRecipient> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetRecentRecipientsQuery.RecentRecipient {
            var _order: Int? = null
            var _name: String? = null
            var _email: String? = null
            var _phone: String? = null
            var _lastUsedOnUtc: OffsetDateTime? = null
            var _branchId: String? = null
            var _deliveryType: PacketsRecentRecipientsRecipientDeliveryTypeV1Payload? = null
            var _deliveryAddress: GetRecentRecipientsQuery.DeliveryAddress? = null
            // Fields may arrive in any order because each branch assigns its own local, and a
            // repeated name overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _phone = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The date-time scalar is parsed into an OffsetDateTime, keeping the offset
                    // that was sent.
                    4 -> _lastUsedOnUtc =
                        JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)

                    5 -> _branchId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // deliveryType is decoded by its own type adapter rather than StringAdapter,
                    // so the model receives a
                    // PacketsRecentRecipientsRecipientDeliveryTypeV1Payload value.
                    6 -> _deliveryType = PacketsRecentRecipientsRecipientDeliveryTypeV1Payload_ResponseAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    // The nested address is read as its own JSON object through DeliveryAddress.
                    7 -> _deliveryAddress = DeliveryAddress.obj().fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }

            // Every field is required, including email, phone and branchId, so a single missing
            // name throws through missingField instead of producing a recipient with a null field.
            return GetRecentRecipientsQuery.RecentRecipient(
                order = _order ?: missingField(reader, "order"),
                name = _name ?: missingField(reader, "name"),
                email = _email ?: missingField(reader, "email"),
                phone = _phone ?: missingField(reader, "phone"),
                lastUsedOnUtc = _lastUsedOnUtc
                    ?: missingField(reader, "lastUsedOnUtc"),
                branchId = _branchId ?: missingField(reader, "branchId"),
                deliveryType = _deliveryType ?: missingField(reader, "deliveryType"),
                deliveryAddress = _deliveryAddress ?: missingField(reader, "deliveryAddress")
            )
        }

        /**
         * Writes all eight fields in RESPONSE_NAMES order, each through the same adapter used to
         * read it, so the output can be read back by fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetRecentRecipientsQuery.RecentRecipient
        ) {
            writer.name("order")
            IntAdapter.toJson(writer, customScalarAdapters, value.order)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)

            writer.name("phone")
            StringAdapter.toJson(writer, customScalarAdapters, value.phone)

            writer.name("lastUsedOnUtc")
            JavaOffsetDateTimeAdapter.toJson(
                writer,
                customScalarAdapters,
                value.lastUsedOnUtc
            )

            writer.name("branchId")
            StringAdapter.toJson(writer, customScalarAdapters, value.branchId)

            writer.name("deliveryType")
            PacketsRecentRecipientsRecipientDeliveryTypeV1Payload_ResponseAdapter.toJson(
                writer,
                customScalarAdapters,
                value.deliveryType
            )

            writer.name("deliveryAddress")
            DeliveryAddress.obj().toJson(
                writer,
                customScalarAdapters,
                value.deliveryAddress
            )
        }

        /**
         * A branch number in fromJson equals the position here; for example, "lastUsedOnUtc" is
         * index 4.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "order",
            "name",
            "email",
            "phone",
            "lastUsedOnUtc",
            "branchId",
            "deliveryType",
            "deliveryAddress"
        )
    }

    /**
     * Adapter for a recipient's address, made of four required strings.
     */
    @StabilityInferred(parameters = 0)
    object DeliveryAddress : Adapter<GetRecentRecipientsQuery.DeliveryAddress> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetRecentRecipientsQuery.DeliveryAddress {
            var _name: String? = null
            var _street: String? = null
            var _postalCode: String? = null
            var _city: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _street = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _postalCode = StringAdapter.fromJson(reader, customScalarAdapters)

                    3 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing name among the four throws through missingField, so a partial address
            // never reaches the model.
            return GetRecentRecipientsQuery.DeliveryAddress(
                name = _name ?: missingField(reader, "name"),
                street = _street ?: missingField(reader, "street"),
                postalCode = _postalCode ?: missingField(reader, "postalCode"),
                city = _city ?: missingField(reader, "city")
            )
        }

        /**
         * Writes the four fields in RESPONSE_NAMES order into the object opened by the obj wrapper
         * in RecentRecipient.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetRecentRecipientsQuery.DeliveryAddress
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("street")
            StringAdapter.toJson(writer, customScalarAdapters, value.street)

            writer.name("postalCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)

            writer.name("city")
            StringAdapter.toJson(writer, customScalarAdapters, value.city)

        }

        private val RESPONSE_NAMES: List<String> = listOf("name", "street", "postalCode", "city")
    }

    /**
     * Adapter for paging info.
     */
    @StabilityInferred(parameters = 0)
    object PageInfo : Adapter<GetRecentRecipientsQuery.PageInfo> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetRecentRecipientsQuery.PageInfo {
            // The nullable holders tell an absent field apart from false or zero, which are valid
            // values here.
            var _totalCount: Int? = null
            var _hasNextPage: Boolean? = null
            var _hasPreviousPage: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // totalCount, hasNextPage and hasPreviousPage are all required, so a missing one
            // throws rather than falling back to a default.
            return GetRecentRecipientsQuery.PageInfo(
                totalCount = _totalCount ?: missingField(reader, "totalCount"),
                hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
                hasPreviousPage = _hasPreviousPage
                    ?: missingField(reader, "hasPreviousPage")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetRecentRecipientsQuery.PageInfo
        ) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

            writer.name("hasPreviousPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)

        }

        /**
         * Positions 0, 1 and 2 match the branches in fromJson.
         */
        private val RESPONSE_NAMES: List<String> =
            listOf("totalCount", "hasNextPage", "hasPreviousPage")
    }
}
