// Stand-in for the app's backend: the REST services (Retrofit interfaces), matched by the endpoint path
// after whichever base URL the app uses, answered from BackendState in the Moshi models' JSON names.
package stubs.backend

import okhttp3.HttpUrl
import java.util.Base64
import java.time.OffsetDateTime
import kotlin.math.hypot

class Rest(private val state: BackendState, private val token: String?, private val base: String) {
    private val account get() = state.session(token).account
    private val pageSize = 5

    fun handle(method: String, path: String, url: HttpUrl, body: Map<*, *>?): Any? {
        fun m(p: String) = Regex(".*/$p$").matchEntire(path)?.groupValues?.drop(1)
        m("packages/active")?.let { return ok(mine().filter { !it.archived }.map(::packageJson)) }
        m("packages/archive")?.let {
            val all = mine().filter { it.archived && it.direction.startsWith(url.queryParameter("direction") ?: "in") }
            val page = url.queryParameter("page")?.toIntOrNull() ?: 1
            val items = all.drop((page - 1) * pageSize).take(pageSize)
            fun link(n: Int) = url.newBuilder().setQueryParameter("page", n.toString()).build().toString()
            return ok(mapOf("current_items_count" to (page - 1) * pageSize + items.size, "items" to items.map(::packageJson), "items_per_page" to pageSize,
                "total_items" to all.size, "link_next" to link(page + 1).takeIf { page * pageSize < all.size }, "link_prev" to link(page - 1).takeIf { page > 1 }))
        }
        m("packages/(\\d+)")?.let { (id) ->
            val p = state.packet(account, id)
            if (method == "PATCH") { // a changed delivery address: the postal code is required
                if (body?.get("zip")?.toString().isNullOrBlank()) throw RestError(422, "The postal code is missing")
                state.received += "PatchPackage" to (body.orEmpty().mapKeys { it.key.toString() } + ("packageId" to p.id))
                p.history += OffsetDateTime.now().withNano(0) to "Delivery address changed"
                return mapOf("success" to true)
            }
            return ok(packageJson(p))
        }
        m("packages/(\\d+)/(archive|extend|seen)")?.let { (id, action) ->
            val p = state.packet(account, id)
            when (action) {
                "archive" -> p.archived = true
                "extend" -> { if (p.state != "waiting_at_pickup" || p.history.any { it.second.startsWith("Storage extended") }) throw RestError(422, "The storage can't be extended")
                    p.history += OffsetDateTime.now().withNano(0) to "Storage extended by 3 days" }
            }
            return Unit // 204 No Content, as the app expects of these actions
        }
        m("packages/rating")?.let { return ok(mine().filter { it.state == "delivered" && !it.courierRated }.map {
            mapOf("id" to it.id, "packet_id" to it.id, "carrier" to "internal", "store" to it.sender, "picked_up_on" to it.history.last().first.toString()) }) }
        m("packages/(\\d+)/(rate|reject-rating)")?.let { (id, action) ->
            val p = state.packet(account, id)
            if (p.state != "delivered" || p.courierRated) throw RestError(422, "The package can't be rated")
            val points = (body?.get("points") as? Number)?.toInt()
            if (action == "rate" && (points == null || points !in 1..5)) throw RestError(422, "Points must be 1 to 5")
            p.courierRated = true; state.received += action to (body.orEmpty().mapKeys { it.key.toString() } + ("packageId" to p.id))
            return mapOf("success" to true)
        }
        m("rating/(positive|negative)-tags-list")?.let { (kind) -> return ok((if (kind == "positive") listOf("fast" to "Fast delivery", "polite" to "Polite courier")
            else listOf("late" to "Late delivery", "damaged" to "Damaged package")).map { (tag, text) -> mapOf("tag" to tag, "text" to text) }) }
        m("c2c-notifications/(list|new|read)")?.let { (action) ->
            val a = account
            val all = mine().flatMap { p -> p.history.mapIndexed { i, (time, message) -> Triple("${p.id}-$i", time, p to message) } }.sortedByDescending { it.second }
            when (action) {
                "read" -> { a.readNotifications += all.map { it.first }; return mapOf("success" to true) }
                "new" -> return ok(mapOf("notifications" to all.any { it.first !in a.readNotifications }))
            }
            val page = url.queryParameter("page")?.toIntOrNull() ?: 1
            val items = all.drop((page - 1) * pageSize).take(pageSize)
            return ok(mapOf("total_items" to all.size, "current_items_count" to items.size, "items_per_page" to pageSize,
                "link_prev" to (page - 1).takeIf { it > 0 }?.let { url.newBuilder().setQueryParameter("page", "$it").build().toString() },
                "link_next" to (page + 1).takeIf { page * pageSize < all.size }?.let { url.newBuilder().setQueryParameter("page", "$it").build().toString() },
                "items" to items.map { (id, time, pm) -> mapOf("id" to id, "created_at" to time.toString(), "title" to pm.first.barcode,
                    "message" to pm.second, "read" to (id in a.readNotifications), "type" to "transactions", "deepLink" to null,
                    "package" to mapOf("direction" to pm.first.direction, "id" to pm.first.id, "status" to mapOf("type" to pm.first.state, "note" to null))) }))
        }
        m("mobile/v2/pickupPoints/autocomplete")?.let {
            val text = url.queryParameter("Text").orEmpty()
            return (state.branches.filter { b -> filtered(b, url) && listOf(b.name, b.city, b.street).any { it.contains(text, true) } }.map {
                pointJson(it) + mapOf("externalBranchId" to it.id, "address" to mapOf("name" to "${it.street}, ${it.city}"), "flags" to mapOf("isFull" to (it.slotsFree <= 0))) })
        }
        m("mobile/v2/pickupPoints/geohash/(\\w+)")?.let { (hash) ->
            // the points nearest to the geohash cell's centre, closest first, at most Limit of them
            val (lat, lon) = geohash(hash).let { (a, o) -> (a.start + a.endInclusive) / 2 to (o.start + o.endInclusive) / 2 }
            fun metres(b: Branch) = hypot(b.lat - lat, (b.lon - lon) * Math.cos(Math.toRadians(lat))) * 111_320
            return state.branches.filter { filtered(it, url) }.sortedBy(::metres).take(url.queryParameter("Limit")?.toIntOrNull() ?: 10)
                .map { pointJson(it) + ("distanceFromOrigin" to metres(it)) }
        }
        m("mobile/v2/pickupPoints/(\\w+)")?.let { (id) -> val b = state.branch(id.removePrefix("I_"))
            val day = listOf(mapOf("open" to "08:00", "close" to "20:00"))
            return pointJson(b) + mapOf<String, Any?>("externalBranchId" to b.id, "boxType" to if (b.isZBox) "zbox" else null, "closes" to "20:00", "maxWeight" to 15,
                "openSince" to null, "recommendedPostTime" to null, "photos" to listOf(mapOf("normal" to "$base/photos/${b.id}.png", "thumbnail" to "$base/photos/${b.id}-small.png")),
                "directions" to mapOf("car" to "Parking in front", "publicTransport" to "Tram stop ${b.city}", "walk" to "Next to ${b.street}"),
                "openingHours" to mapOf("exceptionDays" to emptyList<Any>(), "regular" to listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
                    .associateWith { if (it == "sunday") emptyList<Map<String, String>>() else day }))
        }
        m("shared/codebooks/countries")?.let { return (state.branches.map { it.country }.distinct().map { mapOf("code" to it, "name" to it.uppercase()) }) }
        m("mobile/v2/clusters(/all)?")?.let { (all) ->
            fun q(k: String) = url.queryParameter(k)?.toDoubleOrNull()
            val points = state.branches.filter { b -> filtered(b, url) && (all.isNotEmpty() || (q("Lat1") ?: -90.0).let { l1 -> (q("Lat2") ?: 90.0).let { l2 ->
                b.lat in minOf(l1, l2)..maxOf(l1, l2) } } && (q("Lon1") ?: -180.0).let { l1 -> (q("Lon2") ?: 180.0).let { l2 -> b.lon in minOf(l1, l2)..maxOf(l1, l2) } }) }
            return mapOf("nearestPoints" to points.take(3).map { mapOf("center" to mapOf("latitude" to it.lat, "longitude" to it.lon)) },
                "clusters" to points.map { b -> mapOf("isData" to true, "id" to b.id, "externalId" to b.id, "dataNodesCount" to 1, "canBeSelected" to true,
                    "childZoom" to 0, "center" to mapOf("latitude" to b.lat, "longitude" to b.lon), "coordinates" to mapOf("latitude" to b.lat, "longitude" to b.lon),
                    "data" to mapOf("id" to b.id, "externalId" to b.id, "exchangePointId" to b.id, "name" to b.name, "place" to "${b.street}, ${b.city}",
                        "flag_IsFull" to (b.slotsFree <= 0), "flag_IsOnHoliday" to false, "isOnHoliday_PickUpOrder" to false, "isOnHoliday_PickUp" to false,
                        "isOnHoliday_DropOff" to false, "flag_IsClosing" to false, "flag_IsOpened" to true, "flag_IsToBeClosed" to false,
                        "flag_IsBox" to b.isZBox, "boxType" to if (b.isZBox) "zbox" else null, "vendorCode" to null)) })
        }
        m("orders/options")?.let { account
            val countries = state.prices.keys.map { it.second }.distinct()
            val titles = mapOf("point" to "Pickup point", "home_delivery" to "Home delivery")
            return ok(countries.associateWith { from -> countries.associateWith { to -> (1..3).map { size -> mapOf("id" to size, "name" to "SML"[size - 1].toString(),
                "price" to money(price(size, from, to, "point", emptyMap<String, Any>()).first), "size_limit" to "${20 * size} cm", "total_size_limit" to "${60 * size} cm",
                "weight_limit" to "${5 * size} kg", "selected" to false, "delivery_options" to titles.mapValues { (type, title) ->
                    mapOf("title" to title, "price" to money(price(size, from, to, type, emptyMap<String, Any>()).first), "discount" to null,
                        "services" to listOf("point", "home_delivery", "box").associateWith { mapOf("cod" to mapOf("title" to "Cash on delivery", "price" to money(state.codFee)),
                            "insurance" to mapOf("title" to "Insurance", "price" to money(state.insuranceFee)), "adult_content" to mapOf("title" to "Age check", "price" to money(state.adultFee))) })
                }) } } })
        }
        m("countries/exchange-rate")?.let {
            val rate = { c: String? -> state.rates[c?.lowercase()] ?: throw RestError(404, "Unknown country $c") }
            return ok(mapOf("exchange_rate" to rate(url.queryParameter("country_to")) / rate(url.queryParameter("country_from"))))
        }
        m("packages/price")?.let { val b = body.orEmpty()
            val (total, items) = price((b["size_class"] as? Number)?.toInt() ?: 1, b["consign_country"]?.toString() ?: "cz", b["target_country"]?.toString() ?: "cz",
                b["delivery_type"]?.toString() ?: "point", b)
            val currency = state.currency(b["consign_country"]?.toString())
            return ok(mapOf("sum" to money(total), "sum_value" to total, "sum_currency" to currency, "sum_without_vat" to money(total / 1.21), "sum_without_vat_value" to total / 1.21,
                "sum_without_vat_currency" to currency, "sum_presentable" to "${money(total)} $currency", "sum_presentable_value" to total, "sum_presentable_currency" to currency,
                "vat" to money(total - total / 1.21), "vat_value" to total - total / 1.21, "vat_currency" to currency, "vat_percentage_value" to 21.0, "vat_summary" to true,
                "breakdown" to items.map { (name, v) -> mapOf("item_name" to name, "note" to null, "value" to "${money(v)} $currency") },
                "payments" to mapOf("provider" to "webpayu", "webpayu" to webpayu(true), "webcsob" to null)))
        }
        m("orders/service-price")?.let { val b = body.orEmpty()
            return ok(mapOf("price" to money(when (b["type"]) { "cod" -> state.codFee; "insurance" -> state.insuranceFee; else -> state.adultFee })))
        }
        m("packages/create")?.let { val b = body.orEmpty()
            val a = account
            val branch = b["branch_id"]?.toString()?.takeIf { it.isNotBlank() }?.let { state.branch(it) }
                ?: if (b["delivery_type"] == "home_delivery") state.branches.first() else throw RestError(422, "Choose a pickup point")
            if (b["name"]?.toString().isNullOrBlank() || b["phone"]?.toString().isNullOrBlank()) throw RestError(422, "The recipient's name and phone are required")
            val total = price((b["size_class"] as? Number)?.toInt() ?: 1, b["consign_country"].toString(), b["target_country"].toString(), b["delivery_type"]?.toString() ?: "point", b).first
            val p = state.addPacket(a, "outgoing", branch, a.fullName, "data_received").apply { unpaid = total }
            return ok(mapOf("package_id" to p.id, "total_price" to money(total), "currency" to state.currency(b["consign_country"]?.toString()),
                "deep_link" to null, "google_pay_info" to null, "payment_link" to "$base/pay/${p.id}"))
        }
        m("packages/return")?.let {
            val code = body?.get("code")?.toString()?.trim().orEmpty()
            val eshop = state.returnCodes.remove(code) ?: throw RestError(404, "The return code is not valid")
            val p = state.addPacket(account, "outgoing", state.branches.first(), eshop, "data_received")
            return ok(mapOf("eshop" to eshop, "consign_password" to p.password, "package_id" to p.id.toString()))
        }
        // the finish of a payment link: whether the packet's payment went through (nothing here takes money)
        m("payments/(\\d+)/finalize/payu")?.let { (id) ->
            val p = state.packets.firstOrNull { it.id.toString() == id } ?: throw RestError(404, "Payment $id was not found")
            return mapOf("success" to (p.unpaid == 0.0))
        }
        m("payments/payu/card(?:/([^/]+))?")?.let { (cardToken) ->
            val cards = account.cards
            when (method) {
                "POST" -> cards += body?.get("card_token")?.toString()?.takeIf { it.isNotBlank() } ?: throw RestError(422, "The card token is missing")
                "DELETE" -> if (!cards.remove(cardToken)) throw RestError(404, "Card $cardToken was not found")
                else -> return mapOf("merchantId" to "merchant-1", "cardTokens" to cardTokens())
            }
            return if (method == "POST") ok(payment(null)) else mapOf("success" to true)
        }
        m("payu/card/([^/]+)")?.let { (cardToken) -> if (!account.cards.remove(cardToken)) throw RestError(404, "Card $cardToken was not found"); return mapOf("success" to true) }
        m("payment-provider")?.let { val p = state.packet(account, url.queryParameter("packageId").orEmpty())
            // PayU offers the user's saved cards and, for a COD packet still to be paid, QR pay-by-link
            return mapOf("success" to true, "provider" to "webpayu", "webpayu" to webpayu(p.unpaid > 0), "webcsob" to null,
                "cod_data" to mapOf("recipient_country" to p.branch.country, "currency" to state.currency(p.branch.country), "total" to p.unpaid, "total_price" to p.unpaid))
        }
        m("(?:payments/)?initialize/(payu|csob)/(card|google-pay|qr)")?.let {
            val id = body.orEmpty().run { str("package_id").ifEmpty { str("packageId") } }.ifEmpty { throw RestError(422, "package_id is missing") }
            val p = state.packet(account, id)
            return payment(p) + ok(payment(p))
        }
        m("users/profile(/cancel-deleting-process)?")?.let { (cancel) ->
            val a = account
            val b = body ?: emptyMap<String, Any?>()
            when {
                cancel.isNotEmpty() -> a.deleteRequestedOn = null
                method == "DELETE" -> { a.deleteRequestedOn = OffsetDateTime.now().withNano(0) }
                method == "PATCH" -> {
                    b["full_name"]?.let { if (it.toString().isBlank()) throw RestError(422, "The name must not be empty"); a.fullName = it.toString() }
                    b["street"]?.let { a.street = it.toString() }; b["city"]?.let { a.city = it.toString() }; b["zip"]?.let { a.postalCode = it.toString() }
                    b["language"]?.let { a.language = it.toString() }; b["preferred_country"]?.let { a.country = it.toString() }
                    if (b.containsKey("default_branch")) a.defaultBranchId = b["default_branch"]?.toString()?.substringBefore('.')?.takeIf { it.isNotBlank() }?.let { state.branch(it).id }
                    (b["bank_accounts"] as? List<*>)?.filterIsInstance<Map<*, *>>()?.let { list -> a.bankAccounts.clear()
                        list.forEachIndexed { i, it -> a.bankAccounts += mutableMapOf("bankAccount" to it["bank_account"], "country" to it["country"], "isDefault" to (i == 0), "bankIconUrl" to null) } }
                }
            }
            return ok(mapOf("id" to a.id.hashCode().toLong().and(0xffffffL), "email" to a.email, "full_name" to a.fullName, "is_email_verified" to true,
                "phone" to a.phones.firstOrNull(), "street" to a.street, "city" to a.city, "zip" to a.postalCode, "language" to a.language,
                "preferred_country" to a.country, "default_branch" to a.defaultBranchId, "is_active_deleting_process" to (a.deleteRequestedOn != null),
                "planned_date_of_deleting" to a.deleteRequestedOn?.plusDays(30)?.toString(),
                "notifications" to mapOf("transactions" to true, "marketing" to (a.consents["RelatedPush"] == true), "disorder" to true),
                "bank_accounts" to a.bankAccounts.map { mapOf("bank_account" to it["bankAccount"], "country" to it["country"]) }))
        }
        // the legacy phone sign-in: a code goes by SMS to the number (sent as 00 and digits); the hash stands for the request
        m("users/phone-validation")?.let { val phone = body?.get("phone")?.toString().orEmpty().replace(Regex("^00"), "+")
            if (!Regex("\\+\\d{9,15}").matches(phone)) throw RestError(422, "The phone number is not valid")
            state.issueCode(phone)
            return ok(mapOf("hash" to java.util.UUID.randomUUID().toString(), "newCreatedAccount" to state.accounts.values.none { phone in it.phones }))
        }
        m("users/push-token")?.let { account.pushTokens["rest"] = body?.get("push_token")?.toString() ?: throw RestError(422, "push_token is missing"); return mapOf("success" to true) }
        m("general/(terms|privacy-policy|price-list|pack-up-tips)")?.let { (doc) -> return pdf("$doc ${url.queryParameter("country").orEmpty()}") }
        m("general/files-version")?.let { // each document's version: a hash of what general/<document> serves in the country
            val country = url.queryParameter("country").orEmpty()
            return ok(mapOf("terms" to "terms_version", "privacy-policy" to "privacy_policy_version", "price-list" to "price_list_version",
                "pack-up-tips" to "pack_up_tips_version").entries.associate { (doc, key) -> key to "$doc $country".hashCode().toString(16) })
        }
        m("geocode/autocomplete")?.let {
            val text = url.queryParameter("text").orEmpty()
            return mapOf("features" to state.branches.filter { b -> text.split(' ', ',').filter { it.isNotBlank() }.all { w -> "${b.street} ${b.city}".contains(w, true) } }
                .distinctBy { it.city + it.street }.take(url.queryParameter("limit")?.toIntOrNull() ?: 5).map {
                    mapOf("bbox" to null, "geometry" to mapOf("coordinates" to listOf(it.lon, it.lat)),
                        "properties" to mapOf("address_line1" to it.street, "address_line2" to "${it.zip} ${it.city}")) })
        }
        m("homefeed")?.let {
            account
            return mapOf("success" to true, "homefeed" to mapOf("faq_pages" to state.faq.indices.map(::faqPage),
                "promotion_pages" to state.promotions.indices.map(::promoPage), "warning_message" to state.warning?.let { (text, url) -> mapOf("text" to text, "url" to url) }, "nearby_branch" to nearby(url)))
        }
        m("faqs/(\\d+)")?.let { (id) -> return faqPage(id.toInt().takeIf { it in state.faq.indices } ?: throw RestError(404, "Page $id was not found")) }
        m("promo-events/(\\d+)")?.let { (id) -> return promoPage(id.toInt().takeIf { it in state.promotions.indices } ?: throw RestError(404, "Page $id was not found")) }
        m("closest-branch")?.let { return nearby(url) ?: throw RestError(404, "No pickup point nearby") }
        return null
    }

    private fun ok(data: Any?) = mapOf("success" to true, "data" to data)
    /** A one-page PDF showing [title]. */
    private fun pdf(title: String): ByteArray {
        val stream = "BT /F1 18 Tf 50 780 Td ($title) Tj ET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n"); val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n"); offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun money(v: Double) = "%.2f".format(java.util.Locale.ROOT, v)

    /** PayU's methods: the user's saved cards and QR pay-by-link (enabled when [qr]). */
    private fun webpayu(qr: Boolean) = mapOf("merchantId" to "merchant-1", "payment_methods" to mapOf("cardTokens" to cardTokens(), "payByLinks" to listOf(mapOf(
        "value" to "qrcz", "name" to "QR code", "status" to if (qr) "ENABLED" else "DISABLED", "brandImageUrl" to "", "minAmount" to 1, "maxAmount" to 100000))))

    /** A started payment: it stays pending, since no payment service here takes money. */
    private fun cardTokens() = account.cards.mapIndexed { i, t -> mapOf("cardNumberMasked" to "************${t.takeLast(4)}",
        "cardBrand" to "VISA", "value" to t, "brandImageUrl" to "", "preferred" to (i == 0), "status" to "ACTIVE") }

    private fun payment(p: Packet?) = mapOf("status" to "PENDING", "order_id" to "order-${p?.id}", "ext_order_id" to "ext-${p?.id}", "payment_id" to (p?.id ?: 0),
        "finished_payment_link" to "$base/pay/${p?.id}", "verification_link" to "$base/pay/${p?.id}", "success" to true,
        "recipient_country" to p?.branch?.country, "currency" to state.currency(p?.branch?.country), "total_price" to (p?.unpaid ?: 0.0))

    /** The total and its items for a parcel of [size] from [from] to [to], with the services in [b]. */
    private fun price(size: Int, from: String, to: String, type: String, b: Map<*, *>): Pair<Double, List<Pair<String, Double>>> {
        val items = mutableListOf("Parcel $size" to (state.prices[to.lowercase() to from.lowercase()] ?: throw RestError(422, "No delivery from $from to $to")) * size)
        if (type == "home_delivery") items += "Home delivery" to 30.0
        if ((b["cod"] as? Number)?.toDouble()?.let { it > 0 } == true) items += "Cash on delivery" to state.codFee
        if ((b["insurance"] as? Number)?.toDouble()?.let { it > 0 } == true) items += "Insurance" to state.insuranceFee
        if (b["adult_content"] == true || (b["adult_content"] as? Number)?.toInt() == 1) items += "Age check" to state.adultFee
        b["promo_code"]?.toString()?.takeIf { it.isNotBlank() }?.let { code ->
            val pct = state.promoCodes[code.uppercase()] ?: throw RestError(422, "The promo code is not valid")
            items += "Promo code $code" to -items.sumOf { it.second } * pct / 100 }
        return items.sumOf { it.second } to items
    }

    /** The map's filters: a country (WPS `Country`, PPS `App_Countries` list) and the point kinds (`User_Groups`: zpoint, zbox). */
    private fun filtered(b: Branch, url: HttpUrl): Boolean {
        fun list(k: String) = url.queryParameter(k)?.split(',')?.map { it.trim().lowercase() }
        return (url.queryParameter("Country")?.equals(b.country, true) ?: true) && (list("App_Countries")?.contains(b.country) ?: true) &&
            (list("User_Groups")?.contains(if (b.isZBox) "zbox" else "zpoint") ?: true) && (url.queryParameter("User_PayByCard") != "true" || b.payByCard)
    }

    private fun pointJson(b: Branch) = mapOf("externalId" to "I_${b.id}", "exchangePointId" to b.id, "name" to b.name, "canBeSelected" to true,
        "address" to mapOf("name" to b.name, "street" to b.street, "city" to b.city, "zip" to b.zip, "country" to b.country),
        "coordinates" to mapOf("latitude" to b.lat, "longitude" to b.lon),
        "flags" to mapOf("isBox" to b.isZBox, "isFull" to (b.slotsFree <= 0), "isAlmostFull" to (b.slotsFree == 1), "isOpened" to true,
            "isClosing" to false, "isToBeClosed" to false, "isNew" to false, "isPacketConsignment" to true, "isInternal" to true))

    /** The latitude and longitude ranges a geohash covers. */
    private fun geohash(hash: String): Pair<ClosedFloatingPointRange<Double>, ClosedFloatingPointRange<Double>> {
        val lat = doubleArrayOf(-90.0, 90.0); val lon = doubleArrayOf(-180.0, 180.0); var even = true
        for (c in hash) { val v = "0123456789bcdefghjkmnpqrstuvwxyz".indexOf(c)
            for (bit in 4 downTo 0) { val r = if (even) lon else lat; val mid = (r[0] + r[1]) / 2
                if (v shr bit and 1 == 1) r[0] = mid else r[1] = mid; even = !even } }
        return lat[0]..lat[1] to lon[0]..lon[1]
    }
    private fun mine() = state.packets.filter { it.owner == account && !it.deleted }

    private fun faqPage(i: Int) = state.faq[i].let { (tag, q, a) ->
        mapOf("id" to i.toString(), "page_title" to q, "page_image_url" to "",
            "page_content" to listOf(mapOf("type" to "title", "text" to q), mapOf("type" to "text", "text" to a, "caption" to tag)))
    }

    private fun promoPage(i: Int) = state.promotions[i].let { (title, text) ->
        mapOf("id" to i.toString(), "page_title" to title, "page_image_url" to "", "page_content" to listOf(mapOf("type" to "text", "text" to text)))
    }

    private fun nearby(url: HttpUrl): Map<String, Any?>? {
        val lat = url.queryParameter("latitude")?.toDoubleOrNull() ?: return null
        val lon = url.queryParameter("longitude")?.toDoubleOrNull() ?: return null
        val b = state.branches.minByOrNull { hypot(it.lat - lat, it.lon - lon) } ?: return null
        return mapOf("externalId" to b.id, "exchangePointId" to b.id, "name" to b.name, "openHours" to "Mo-Fr 8:00-20:00",
            "address" to mapOf("country" to b.country, "name" to "${b.street}, ${b.city}"),
            "coordinates" to mapOf("latitude" to b.lat, "longitude" to b.lon), "distanceFromOrigin" to hypot(b.lat - lat, b.lon - lon) * 111_000,
            "flags" to mapOf("isBox" to b.isZBox, "isClosing" to false, "isFull" to (b.slotsFree <= 0), "isOpened" to true, "isToBeClosed" to false))
    }

    /** A parcel waiting in a Z-BOX: its slot and the cryptogram that opens it (kept in slotTokens until picked up). */
    private fun zboxPickup(p: Packet): Map<String, Any?>? = if (p.direction != "incoming" || !p.branch.isZBox || p.state != "waiting_at_pickup") null else mapOf(
        "shipment_id" to p.id, "token_expiration_date" to p.history.first().first.plusDays(9).toString(),
        "token" to Base64.getEncoder().encodeToString(state.slotTokens.getOrPut(p.id) { BackendState.cryptogram(dispatch = false) }),
        "position" to mapOf("cabinet_position" to 1, "slot_index" to 2, "slot_position" to 2, "slot_size" to "M"),
        "layout" to mapOf("locker_point" to mapOf("locker_id" to p.branch.id.toLong(), "point_id" to p.branch.id.toLong()),
            "friendly_name" to "CZ-${p.branch.id}", "cabinets_total" to 1, "slots_total" to 6,
            "cabinets" to listOf(mapOf("position" to 1, "slot_total" to 6, "layout" to listOf("L", "M", "M", "S", "S", "S")))))

    fun packageJson(p: Packet): Map<String, Any?> = mapOf(
        "id" to p.id, "packet_id" to p.id, "direction" to (if (p.direction == "incoming") "in" else "out"), // the app's PackageDirectionEnum codes
        "store" to p.sender, "delivery_type" to if (p.branch.isZBox) "zbox" else "branch",
        "recipient" to p.owner?.let { mapOf("name" to it.fullName, "company" to "", "email" to it.email, "phone" to it.phones.firstOrNull(),
            "street" to it.street, "city" to it.city, "zip" to it.postalCode, "country" to it.country) },
        "rating" to null, "can_be_rated" to (p.state == "delivered" && !p.rated), "pickup_point_use_ppa" to false,
        "cod" to p.unpaid.takeIf { p.direction == "incoming" && it > 0 }?.let(::money), "can_pay_cod" to (p.direction == "incoming" && p.unpaid > 0), "cod_paid" to false, "carrier" to "internal", "weight" to 1.5,
        "branch" to mapOf("id" to p.branch.id.toLong(), "consignment" to true, "notes" to emptyList<Any>(), "photos" to emptyList<Any>(),
            "properties" to emptyList<Any>(), "opening_times" to listOf(mapOf("name" to "Mo-Fr", "value" to "8:00-20:00")),
            "location" to mapOf("name" to p.branch.name, "street" to p.branch.street, "city" to p.branch.city, "zip" to p.branch.zip,
                "country" to p.branch.country, "latitude" to p.branch.lat, "longitude" to p.branch.lon)),
        "status" to mapOf("type" to p.state, "note" to p.history.last().second),
        "last_pickup_date" to p.history.first().first.plusDays(9 + 3L * p.history.count { it.second.startsWith("Storage extended") }).toString(),
        "is_extendable" to (p.state == "waiting_at_pickup" && p.history.none { it.second.startsWith("Storage extended") }),
        "picked_up_on" to p.history.last().first.format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME).takeIf { p.state == "delivered" }, "seen_change" to true,
        "home_delivery_switch_enabled" to false, "delivery_password" to p.password.takeIf { p.direction == "incoming" },
        "consign_password" to p.password.takeIf { p.direction == "outgoing" }, "return_password" to null, "delivery_token" to null,
        "metadata" to null, "url" to null, "is_archived" to p.archived, "is_complaint_enabled" to true, "is_complaint_process" to false,
        "is_shareable" to (p.direction == "incoming"), "is_redirection_enabled" to !p.archived, "is_redirected" to p.redirected,
        "zbox" to zboxPickup(p), "zbox_flow_version" to 2,
        "zbox_dropoff" to mapOf("is_enabled" to true, "can_be_dropped_off" to true).takeIf { p.direction == "outgoing" && p.state == "data_received" }, "is_payment_competition_enabled" to (p.direction == "incoming" && p.unpaid > 0), "is_zbox_password_visible" to p.branch.isZBox,
        "zbox_password" to p.password.takeIf { p.branch.isZBox }, "is_delete_enabled" to p.cancellable,
    )
}
