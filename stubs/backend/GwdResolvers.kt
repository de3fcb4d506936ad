// Stand-in for the app's backend: the data gateway (gwd). Every field but the platform ones needs the
// X-Access-Token of a signed-in session; answers come from BackendState.
package stubs.backend

import java.time.OffsetDateTime

/**
 * Answers each gateway field by name with a map payload tagged with "__typename". It reads and
 * changes the shared BackendState, so one call's changes (a redirected branch, a reserved slot, a
 * removed bank account) show in later calls. The session is looked up from the token lazily, on
 * the first field that touches session or account; the unauthenticated platform fields and the
 * point, capacity and locker lookups never do. A Z-BOX drop-off is a reserve followed by a commit
 * or a cancel: each packet holds at most one slot, moving to another locker frees the old slot,
 * and commit only accepts the reserved locker. Field names ending in 2 get V2 payload names and
 * "CZ-" locker names, and unknown names throw.
 */
class GwdResolvers(private val state: BackendState, private val token: String?, private val appVersion: String?) : Resolvers {
    private val session by lazy { state.session(token) }
    private val account get() = session.account

    override fun resolve(field: String, args: Map<String, Any?>): Any? {
        val input = args.input()
        return when (field) {
            "platformsSettingsUnauthenticated" -> mapOf("__typename" to "PlatformsSettingsUnauthenticatedV1Payload",
                "systemMessage" to null, "isFeatureAccountsAuthenticationWithEmailEnabled" to true)
            "platformsVersionInfo" -> {
                val outdated = appVersion != null && version(appVersion) < version(state.minimumAppVersion)
                mapOf("__typename" to "PlatformsVersionInfoV1Payload", "isOutdated" to outdated, "updateDescription" to if (outdated) mapOf(
                    "title" to "Update the app", "description" to "This version is no longer supported.", "featuresTitle" to "What is new",
                    "features" to listOf("Version ${state.minimumAppVersion}"), "outdatedType" to "Hard") else null)
            }
            "platformsSettingsAuthenticated" -> session.let {
                mapOf("__typename" to "PlatformsSettingsAuthenticatedV1Payload", "isFeaturePacketsDelegationEnabled" to true,
                    "isFeaturePaymentsPayUCardManagementViewEnabled" to true, "isFeatureRateStoreEnabled" to true,
                    "isFeatureInsurancePromoEnabled" to true, "isFeatureShowInsuranceInfoEnabled" to true, "isFeatureZBoxDropOffEnabled" to true,
                    "featureRedirectionSettingsAllowedCountries" to listOf(mapOf("country" to account.country)))
            }
            "platformsConfirmInsuranceInfoDisplayed" -> { received(field, input); ok("PlatformsConfirmInsuranceInfoDisplayedV1Payload") }
            "packetsTracking" -> {
                val p = packet(input)
                mapOf("__typename" to "PacketsTrackingV1Payload", "trackingSections" to listOf(mapOf(
                    "title" to p.barcode, "perex" to "From ${p.sender} to ${p.branch.name}", "order" to 1,
                    "trackingRecords" to p.history.mapIndexed { i, (time, message) -> mapOf("timestamp" to time.toString(), "order" to i + 1,
                        "message" to message, "messageFormatted" to message, "formattingArguments" to emptyList<Any>()) })))
            }
            "packetsDeletePacket" -> packet(input).let {
                if (!it.cancellable) throw invalid("The shipment can no longer be cancelled")
                it.deleted = true; ok("PacketsDeletePacketByIdV1Payload")
            }
            "packetsAssignPacket" -> {
                // The app sends the packet number's digits alone ("Z 123-456" as 123456).
                val p = state.packets.firstOrNull { it.barcode.filter(Char::isDigit) == input.str("barcode").filter(Char::isDigit) && !it.deleted } ?: throw notFound("Packet ${input.str("barcode")}")
                if (p.owner == account) throw invalid("The packet is already in your list")
                if (p.password != input.str("deliveryPassword").trim()) throw invalid("The password does not match the packet")
                p.owner = account
                ok("PacketsAssignPacketV1Payload")
            }
            "packetsRedirectParameters" -> {
                val p = packet(input)
                fun param(type: String, name: String, v: Any) = mapOf("__typename" to type, "parameterName" to name,
                    "parameterValue" to mapOf("__typename" to "GraphQLStringTypeV1", "stringValue" to v))
                mapOf("__typename" to "PacketsRedirectParametersV1Payload",
                    "parameters" to listOf(param("PacketsRedirectParametersParameterV1Payload", "Country", p.branch.country)),
                    "parametersUI" to listOf(param("PacketsRedirectParametersParameterUIV1Payload", "Country", p.branch.country) +
                        mapOf("parameterUiState" to true, "parameterInfo" to "Points in the packet's country")))
            }
            "packetsCanBeRedirectedToHomePoint" -> {
                val p = packet(input)
                mapOf("__typename" to "PacketsCanBeRedirectedToHomePointV1Payload",
                    "isRedirectionAvailable" to (redirectable(p) && account.defaultBranchId != null && account.defaultBranchId != p.branch.id))
            }
            "pointsRedirectionInfo" -> redirectionInfo(state.branch(input.str("branchId")))
            "packetsRedirectPacket" -> {
                val p = packet(input)
                if (!redirectable(p)) throw invalid("The packet can no longer be redirected")
                p.branch = state.branch(input.str("branchId")); p.redirected = true
                p.history += OffsetDateTime.now().withNano(0) to "Redirected to ${p.branch.name}"
                mapOf("__typename" to "PacketsRedirectPacketV1Payload", "success" to true, "data" to redirectionInfo(p.branch))
            }
            "pointsPointDetail" -> state.branch(input.str("branchId")).let {
                mapOf("__typename" to "PointsGetPointDetailV1Payload", "isAvailable" to (it.slotsFree > 0), "address" to it.address)
            }
            "branchesCapacity" -> state.branch(input.str("exchangePointId")).let { b ->
                val o = occupancy(b.slotsFree)
                mapOf("occupancy" to o, "slots" to mapOf("slotSmall" to mapOf("occupancy" to o), "slotMedium" to mapOf("occupancy" to o), "slotLarge" to mapOf("occupancy" to o)))
            }
            "ratingFeedbackList" -> session.let {
                mapOf("__typename" to "RatingFeedbackListV1Payload", "itemsToRate" to state.feedback.map { (id, type) ->
                    mapOf("rateId" to id, "rateType" to type, "rateOnStoreEnabled" to true) })
            }
            "ratingFeedbackRate", "ratingFeedbackReject" -> {
                session; state.feedback.remove(input.str("rateId")) ?: throw notFound("Rating ${input.str("rateId")}")
                received(field, input); ok(if (field == "ratingFeedbackRate") "RatingFeedbackRateV1Payload" else "RatingFeedbackRejectV1Payload")
            }
            "ratingBranchList" -> mapOf("branches" to mine().filter { it.state == "delivered" && !it.rated }.map {
                mapOf("packageId" to it.id.toString(), "branchId" to it.branch.id, "name" to it.branch.name, "pickedUpOn" to it.history.last().first.toString()) })
            "ratingBranchRate", "ratingBranchReject" -> { packet(input, "packageId").rated = true; received(field, input); true }
            "paymentsCompetitionData" -> packet(input).let {
                // the VISA prize draw: a VISA card payment enters it, another card or wallet does not
                val text = when (input.str("paymentType")) {
                    "PaymentVisa" -> "PaymentCompetitionTextInfo" to "Your VISA payment enters the prize draw."
                    "PaymentMasterCard", "PaymentGooglePay", "PaymentApplePay" -> "PaymentCompetitionTextWarning" to "Only payments by VISA card enter the prize draw."
                    "PaymentList", "PaymentSelection" -> "PaymentCompetitionTextInfo" to "Pay by VISA card and enter the prize draw."
                    else -> null
                }
                mapOf("__typename" to "PaymentsCompetitionDataV1Payload", "paymentCompetitionText" to text?.let { (type, content) -> mapOf("type" to type, "content" to content) })
            }
            "complaintsPacketsComplaintReasons" -> packet(input, "barcode").let {
                mapOf("__typename" to "ComplaintsPacketComplaintReasonV1Payload", "reasons" to listOf(
                    mapOf("id" to "1", "label" to "The parcel is damaged"), mapOf("id" to "2", "label" to "Something is missing")))
            }
            "complaintsPacketsComplaintForm" -> packet(input, "barcode").let {
                mapOf("__typename" to "ComplaintsPacketComplaintFormV1Payload", "url" to "https://complaints.example/form?packet=${it.barcode}")
            }
            "accountsGetPhoneNumberProfile" -> profile("AccountsGetPhoneNumberProfileV1Payload")
            "accountsFaqContent" -> session.let {
                mapOf("__typename" to "AccountsGetFaqContentV1Payload", "questions" to state.faq.groupBy { it.first }.entries.mapIndexed { i, (tag, qs) ->
                    mapOf("tag" to tag, "order" to i + 1, "sectionQuestions" to qs.mapIndexed { j, q -> mapOf("title" to q.second, "content" to q.third, "order" to j + 1) })
                })
            }
            "accountsUpdatePhoneNumberProfileAddress" -> {
                if (input.str("name").isBlank()) throw invalid("The name must not be empty")
                account.apply { fullName = input.str("name").trim(); street = input.str("street"); city = input.str("city"); postalCode = input.str("postalCode") }
                profile("AccountsUpdatePhoneNumberProfileAddressV1Payload").let { it + (it["address"] as Map<*, *>).mapKeys { e -> e.key.toString() } }
            }
            "accountsUpdatePhoneNumberProfileCountry" -> {
                account.country = input.str("country"); account.language = input.str("language")
                (input["defaultBranch"] as? Map<*, *>)?.let { b -> account.defaultBranchId = state.branch(b["branchId"].toString()).id }
                profile("AccountsUpdatePhoneNumberProfileCountryV1Payload")
            }
            "accountsGetPhoneNumberProfileBankAccountCountries" -> session.let {
                mapOf("__typename" to "AccountsGetPhoneNumberProfileBankAccountCountriesV1Payload", "countries" to listOf("CZ", "SK").map { mapOf("country" to it) })
            }
            "accountsAddPhoneNumberProfileBankAccount", "accountsDeletePhoneNumberProfileBankAccount", "accountsSetDefaultPhoneNumberProfileBankAccount" -> {
                val number = (input["accountId"] ?: input["bankAccount"]).toString().replace(" ", "")
                val list = account.bankAccounts
                val existing = list.firstOrNull { it["bankAccount"] == number }
                when {
                    field.contains("Add") -> {
                        if (!Regex("(\\d{1,6}-)?\\d{2,10}/\\d{4}|[A-Z]{2}\\d{2}[A-Z0-9]{10,30}").matches(number)) throw invalid("The bank account number is not valid")
                        if (existing != null) throw invalid("The bank account is already saved")
                        list += mutableMapOf("country" to (input["locale"] ?: input["country"] ?: account.country), "bankAccount" to number,
                            "isDefault" to list.isEmpty(), "bankIconUrl" to null)
                    }
                    existing == null -> throw notFound("Bank account $number")
                    field.contains("Delete") -> { list.remove(existing); if (existing["isDefault"] == true) list.firstOrNull()?.set("isDefault", true) }
                    else -> list.forEach { it["isDefault"] = it === existing }
                }
                mapOf("__typename" to payload(field), "bankAccounts" to list)
            }
            "accountsGetPlannedDeleteAccount" -> account.let { a -> mapOf("__typename" to "AccountsGetPlannedDeleteAccountV1Payload",
                "shouldLogout" to false, "plannedDateOfDeletingUtc" to (a.deleteRequestedOn ?: OffsetDateTime.now().withNano(0)).plusDays(30).toString(),
                "message" to (profile("")["deleteAccountMessage"] ?: "All your data will be deleted in 30 days.")) }
            "accountsRequestDeleteAccount" -> {
                account.deleteRequestedOn = OffsetDateTime.now().withNano(0)
                profile("AccountsRequestDeleteAccountV1Payload").also { state.signOutEverywhere(account) } + ("shouldLogout" to true)
            }
            "accountsCancelDeleteAccount" -> { account.deleteRequestedOn = null; profile("AccountsCancelDeleteAccountV1Payload") }
            "accountsGetPhoneNumberProfileCountryConsents" -> mapOf("__typename" to "AccountsGetPhoneNumberProfileCountryConsentsV1Payload",
                "consents" to GwaResolvers(state, token).resolve("accountsGetBasicConsents", emptyMap()).let { (it as Map<*, *>)["consents"] })
            "accountsUpdatePhoneNumberProfileCountryConsents", "accountsUpdateConsents" -> {
                (input["consents"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach {
                    val type = (it["parentType"] ?: it["type"]).toString()
                    if (state.consentTypes.none { c -> c.first == type && !(c.second && it["isGranted"] != true) }) throw invalid("Consent $type can't be set so")
                    account.consents[type] = it["isGranted"] == true
                }
                if (field == "accountsUpdateConsents") consentSections() else ok("AccountsUpdatePhoneNumberProfileCountryConsentsV1Payload")
            }
            "accountsGetConsents" -> consentSections()
            "accountsGetPhoneNumberProfileDocuments" -> session.let {
                mapOf("__typename" to "AccountsGetPhoneNumberProfileDocumentsV1Payload", "documents" to listOf(
                    Triple("GeneralConditions", "Terms and Conditions", "The terms of our deliveries"),
                    Triple("PrivacyPolicy", "Privacy Policy", "How we use your personal data"),
                    Triple("PriceList", "Price list", "The prices of our deliveries")).map { (type, title, about) ->
                    mapOf("title" to title, "description" to "$about (${account.country})", "source" to "PDF", "validFrom" to "2024-01-01T00:00:00Z",
                        "type" to type, "url" to "https://documents.example/${account.country.lowercase()}/$type.pdf") })
            }
            "accountsUpdatePhoneNumberProfileFavouritePoints" -> {
                val ids = (input["points"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().sortedBy { (it["order"] as? Number)?.toInt() ?: 0 }.map { state.branch(it["id"].toString()).id }
                if (ids.size > 5) throw invalid("At most 5 favourite places")
                account.favourites.apply { clear(); addAll(ids) }; account.deliveryPreference = input.str("deliveryPreferenceType").ifBlank { "Place" }
                ok("AccountsUpdatePhoneNumberProfileFavouritePointsV1Payload")
            }
            "contactFormMenuItem" -> session.let { contactMenu(input["menuId"]?.let { (it as? Number)?.toInt() ?: it.toString().toInt() }) }
            "contactFormMenuConfiguration" -> session.let { mapOf("__typename" to "ContactFormMenuConfigurationV1Payload", "maxSizeMB" to 10,
                "supportedFileTypes" to listOf("jpg", "png", "pdf")) }
            "contactFormQuestion", "contactFormPacketQuestion" -> {
                if (input.str("message").isBlank()) throw invalid("The message must not be empty")
                if (field == "contactFormPacketQuestion") packet(input, "barcode")
                received(field, input); ok(payload(field))
            }
            "contactFormPacketExtension" -> {
                val p = packet(input, "barcode")
                val extended = p.state == "waiting_at_pickup" && p.history.none { it.second.startsWith("Storage extended") }
                if (extended) p.history += OffsetDateTime.now().withNano(0) to "Storage extended by 3 days"
                mapOf("__typename" to "ContactFormPacketExtensionV1Payload", "success" to extended, "maxStorageTime" to p.history.first().first.plusDays(12).toString(),
                    "storedUntil" to p.history.first().first.plusDays(if (extended) 12 else 9).toString(),
                    "branch" to mapOf("branchId" to p.branch.id, "name" to p.branch.name, "city" to p.branch.city, "street" to p.branch.street))
            }
            "packetsAddRecentRecipient" -> {
                if (input.str("name").isBlank() || (input.str("email").isBlank() && input.str("phone").isBlank())) throw invalid("The recipient needs a name and a contact")
                val old = account.recipients.firstOrNull { it["email"] == input["email"] && it["phone"] == input["phone"] }?.also { account.recipients -= it }
                account.recipients += input + mapOf("lastUsedOnUtc" to OffsetDateTime.now().withNano(0).toString(), "uses" to ((old?.get("uses") as? Int ?: 0) + 1))
                ok(payload(field))
            }
            "packetsRecentRecipients" -> {
                val text = input.str("searchText").trim().lowercase()
                val found = account.recipients.filter { r -> listOf("name", "email", "phone").any { r[it].toString().lowercase().contains(text) } }.let { list ->
                    when (input.str("sortingType")) { "Alphabetical" -> list.sortedBy { it["name"].toString().lowercase() }
                        "Frequency" -> list.sortedByDescending { it["uses"] as Int }; else -> list.sortedByDescending { it["lastUsedOnUtc"].toString() } } }
                val skip = (input["skip"] as? Number)?.toInt() ?: 0
                val page = found.drop(skip).take((input["take"] as? Number)?.toInt() ?: found.size)
                mapOf("__typename" to payload(field), "recentRecipients" to page.mapIndexed { i, r -> r + ("order" to skip + i + 1) },
                    "pageInfo" to mapOf("totalCount" to found.size, "hasNextPage" to (skip + page.size < found.size), "hasPreviousPage" to (skip > 0)))
            }
            "authenticatedGeneralSettings" -> session.let { mapOf("configuration" to "zbox-drop-off", "settings" to listOf(mapOf("key" to "reservationMinutes", "value" to "15")),
                "featureDropOffEnabled" to true, "featurePacketDelegationEnabled" to true) }
            "anonymousGeneralSettings" -> mapOf("configuration" to "zbox-drop-off", "settings" to listOf(mapOf("key" to "minimumAppVersion", "value" to state.minimumAppVersion)))
            "zBoxDropOffGetLockerCapacity", "zBoxDropOffGetLockerCapacity2" -> locker(input.str("lockerFriendlyName")).let { b ->
                mapOf("__typename" to v2(field), "locker" to mapOf("id" to b.id.toInt(), "friendlyName" to friendlyName(b, field)), "availableReservationCount" to b.slotsFree,
                    "capacity" to mapOf("slotsTotal" to 6, "slotsFree" to b.slotsFree, "slots" to listOf(mapOf("free" to b.slotsFree, "size" to "M", "total" to 6))),
                    "address" to b.address)
            }
            "zBoxDropOffReserveLockerSlot", "zBoxDropOffReserveLockerSlot2", "zBoxDropOffPreReserveLockerSlot2" -> {
                val b = locker(input.str("lockerFriendlyName"))
                val p = packet(input, packetKey(input))
                if (p.direction != "outgoing" || p.state != "data_received") throw invalid("The packet can't be dropped off")
                val slot = (state.reservations[p.id]?.takeIf { it.first == b } ?: run {
                    if (b.slotsFree <= 0) throw invalid("The Z-BOX has no free slot")
                    state.reservations[p.id]?.first?.let { it.slotsFree++ }
                    b.slotsFree--; (b to 6 - b.slotsFree).also { state.reservations[p.id] = it }
                }).second
                val cryptogram = state.slotTokens.getOrPut(p.id) { BackendState.cryptogram(dispatch = true) }
                received("reservation", mapOf("packetId" to p.id, "locker" to b.id, "slot" to slot))
                mapOf("__typename" to v2(field),
                    "locker" to mapOf("id" to b.id.toInt(), "friendlyName" to friendlyName(b, field), "slotsTotal" to 6, "cabinetsTotal" to 1, "supportedSdkVersion" to 3,
                        "cabinets" to listOf(mapOf("slotsTotal" to 6, "layout" to listOf("L", "M", "M", "S", "S", "S"), "position" to 1))),
                    "shipment" to mapOf("id" to p.id.toInt(), "externalId" to p.barcode),
                    "slot" to mapOf("cabinetPosition" to 1, "slotIndex" to slot - 1, "slotPosition" to slot, "slotSize" to (input["lockerSlotSize"] ?: "M")),
                    "token" to mapOf("expireIn" to OffsetDateTime.now().plusMinutes(15).withNano(0).toString(), "version" to 1,
                        "payload" to java.util.Base64.getEncoder().encodeToString(cryptogram)))
            }
            "zBoxDropOffCreateShipment" -> packet(input, packetKey(input)).let { mapOf("shipment" to mapOf("id" to it.id.toInt(), "externalId" to it.barcode)) }
            "zBoxDropOffCancelReservation", "zBoxDropOffCancelReservation2", "zBoxDropOffChangeReservation", "zBoxDropOffChangeReservation2" -> {
                val p = packet(input, packetKey(input))
                if (state.reservations[p.id] == null) throw notFound("Reservation of packet ${p.id}")
                state.reservations.remove(p.id)!!.first.slotsFree++; state.slotTokens.remove(p.id) // a new size takes a new slot
                received(field, input); result(field)
            }
            "zBoxDropOffCommit", "zBoxDropOffCommit2" -> {
                val p = packet(input)
                val (b, slot) = state.reservations[p.id]?.takeIf { it.first.id == input.str("lockerId") } ?: throw invalid("No slot is reserved for packet ${p.id} in this Z-BOX")
                state.reservations.remove(p.id); state.slotTokens.remove(p.id); p.branch = b
                p.move("transporting_to_branch", "Dropped off in slot $slot of ${b.name}"); result(field)
            }
            "zBoxPickupCommit", "zBoxPickupCommit2" -> {
                val p = packet(input)
                if (!p.branch.isZBox || p.state != "waiting_at_pickup") throw invalid("The packet is not waiting in a Z-BOX")
                p.apply { move("delivered", "Picked up from ${branch.name}"); archived = true; branch.slotsFree++ }; state.slotTokens.remove(p.id)
                result(field)
            }
            "zBoxPickupError", "zBoxPickupError2", "zBoxDropOffError", "zBoxDropOffError2" -> { session; received(field, input); result(field) }
            else -> throw invalid("Unknown field $field")
        }
    }

    private fun packetKey(input: Map<String, Any?>) = if (input.containsKey("packet_id")) "packet_id" else "packetId"
    private fun mine() = state.packets.filter { it.owner == account && !it.deleted }
    private fun packet(input: Map<String, Any?>, key: String = "packetId") = state.packet(account, input.str(key))
    private fun locker(name: String) = state.branches.firstOrNull { it.isZBox && (it.id == name || it.name == name || name.endsWith(it.id)) } ?: throw notFound("Z-BOX $name")
    private fun redirectable(p: Packet) = !p.archived && p.direction == "incoming" && p.state in listOf("data_received", "transporting_to_branch", "waiting_at_pickup")
    private fun occupancy(free: Int) = when { free <= 0 -> "Full"; free == 1 -> "AlmostFull"; else -> "Free" }
    private fun version(v: String) = v.split('.').map { it.toIntOrNull() ?: 0 }.let { it + List(3) { 0 } }.take(3).fold(0L) { a, n -> a * 1000 + n }
    private fun received(what: String, input: Map<String, Any?>) { state.received += what to input; FakeBackend.log("received $what $input") }
    private fun payload(field: String, version: Int = 1) = field.replaceFirstChar { it.uppercase() } + "V${version}Payload"
    private fun v2(field: String) = payload(field.dropLast(1), 2)
    /** A Z-BOX as the v2 operations name it (its id) and as the v3 ones do (its Bluetooth name, as the pickup data has it). */
    private fun friendlyName(b: Branch, field: String) = if (field.last() == '2') "CZ-${b.id}" else b.id
    private fun result(field: String): Any = if (field.last() == '2') ok(v2(field)) else true

    private fun redirectionInfo(b: Branch) = mapOf("__typename" to "PointsRedirectionInfoV1Payload", "exchangePointId" to b.id,
        "exchangePointName" to b.name, "pointName" to b.name, "pickupPointName" to b.name, "address" to b.address, "openHours" to "Mo-Fr 8:00-20:00")

    private fun consentSections() = mapOf("__typename" to "AccountsConsentsV1Payload", "country" to account.country, "language" to account.language,
        "consentSections" to listOf(mapOf("order" to 1, "name" to "Consents", "consentGroups" to state.consentTypes.mapIndexed { i, (type, required, _) ->
            val granted = account.consents[type] ?: false
            val (name, description, text) = state.consentGroups.getValue(type)
            mapOf("order" to i + 1, "type" to type, "name" to name, "description" to description, "isRequired" to required, "isGranted" to granted,
                "isEditable" to !required, "analyticsConsentModeNames" to emptyList<String>(), "consents" to listOf(mapOf("order" to 1, "parentType" to type,
                    "type" to type, "name" to text, "isRequired" to required, "isGranted" to granted, "isVisible" to true, "isEditable" to !required)))
        })))

    /** The contact form menu: topics, each with questions; a leaf has a form. */
    private fun contactMenu(id: Int?): Map<String, Any?> {
        // codes as the app reads them: a top item's type, a sub-item's topic and its form (question or shipment-*)
        fun item(id: Int, name: String, code: String, form: String? = null, subs: List<Map<String, Any?>> = emptyList()) = mapOf("id" to id,
            "name" to name, "code" to code, "form" to form?.let { mapOf("code" to it, "tags" to listOf(code)) }, "subItems" to subs)
        val root = item(0, "Contact us", "root", subs = listOf(item(1, "My parcel", "receiver", subs = listOf(
            item(11, "Where is my parcel?", "where-is-my-shipment", "shipment-question"), item(12, "Extend the storage", "where-is-the-shipment", "shipment-extension"))),
            item(2, "Other", "non-of-these", subs = listOf(item(21, "Question about the app", "problem-with-application", "question")))))
        fun find(m: Map<String, Any?>): Map<String, Any?>? = if (m["id"] == (id ?: 0)) m else (m["subItems"] as List<*>).firstNotNullOfOrNull { find(it as Map<String, Any?>) }
        return (find(root) ?: throw notFound("Menu item $id")) + ("__typename" to "ContactFormMenuItemV1Payload")
    }

    fun profile(type: String): Map<String, Any?> {
        val a = account
        val home = a.defaultBranchId?.let { state.branch(it) }
        return mapOf("__typename" to type, "mobileUserId" to a.id, "email" to a.email, "phone" to session.phone,
            "initials" to a.fullName.split(' ').filter { it.isNotEmpty() }.joinToString("") { it.take(1) },
            "address" to mapOf("fullName" to a.fullName, "street" to a.street, "city" to a.city, "postalCode" to a.postalCode),
            "bankAccounts" to a.bankAccounts, "isDeleteAccountPending" to (a.deleteRequestedOn != null),
            "deleteAccountMessage" to a.deleteRequestedOn?.let { "The account will be deleted on ${it.plusDays(30).toLocalDate()}" },
            "country" to a.country, "language" to a.language, "createdOnUtc" to "2024-01-01T00:00:00Z",
            "defaultBranch" to home?.let { mapOf("branchId" to it.id, "pointName" to it.name, "address" to it.address) },
            "favouritePoints" to mapOf("deliveryPreferenceType" to a.deliveryPreference, "totalAllowedCountOfFavouritePoints" to 5,
                "zboxAllowedCountOfFavouritePoints" to 5, "pointAllowedCountOfFavouritePoints" to 5, "points" to a.favourites.mapIndexed { i, id ->
                    state.branch(id).let { mapOf("pointId" to it.id, "order" to i + 1, "type" to if (it.isZBox) "ZBox" else "Point", "pointName" to it.name, "address" to it.address) } }))
    }
}
