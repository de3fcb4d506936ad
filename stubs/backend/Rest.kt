// Stand-in for the app's backend: the REST services (Retrofit interfaces), matched by the endpoint path
// after whichever base URL the app uses, answered from BackendState in the Moshi models' JSON names.
package stubs.backend

import okhttp3.HttpUrl
import java.time.OffsetDateTime
import kotlin.math.hypot

class Rest(private val state: BackendState, private val token: String?) {
    private val account get() = state.session(token).account
    private val pageSize = 5

    fun handle(method: String, path: String, url: HttpUrl, body: Map<*, *>?): Map<String, Any?>? {
        fun m(p: String) = Regex(".*/$p$").matchEntire(path)?.groupValues?.drop(1)
        m("packages/active")?.let { return ok(mine().filter { !it.archived }.map(::packageJson)) }
        m("packages/archive")?.let {
            val all = mine().filter { it.archived && it.direction.startsWith(url.queryParameter("direction") ?: "in") }
            val page = url.queryParameter("page")?.toIntOrNull() ?: 1
            val items = all.drop((page - 1) * pageSize).take(pageSize)
            fun link(n: Int) = url.newBuilder().setQueryParameter("page", n.toString()).build().toString()
            return ok(mapOf("current_items_count" to items.size, "items" to items.map(::packageJson), "items_per_page" to pageSize,
                "total_items" to all.size, "link_next" to link(page + 1).takeIf { page * pageSize < all.size }, "link_prev" to link(page - 1).takeIf { page > 1 }))
        }
        m("packages/(\\d+)")?.let { (id) -> return ok(packageJson(state.packet(account, id))) }
        m("packages/(\\d+)/(archive|extend|seen)")?.let { (id, action) ->
            val p = state.packet(account, id)
            when (action) {
                "archive" -> p.archived = true
                "extend" -> { if (p.state != "waiting_at_pickup" || p.history.any { it.second.startsWith("Storage extended") }) throw RestError(422, "The storage can't be extended")
                    p.history += OffsetDateTime.now().withNano(0) to "Storage extended by 3 days" }
            }
            return emptyMap()
        }
        m("homefeed")?.let {
            account
            return mapOf("success" to true, "homefeed" to mapOf("faq_pages" to state.faq.indices.map(::faqPage),
                "promotion_pages" to emptyList<Any>(), "warning_message" to null, "nearby_branch" to nearby(url)))
        }
        m("faqs/(\\d+)")?.let { (id) -> return faqPage(id.toInt().takeIf { it in state.faq.indices } ?: throw RestError(404, "Page $id was not found")) }
        m("closest-branch")?.let { return nearby(url) ?: throw RestError(404, "No pickup point nearby") }
        return null
    }

    private fun ok(data: Any?) = mapOf("success" to true, "data" to data)
    private fun mine() = state.packets.filter { it.owner == account && !it.deleted }

    private fun faqPage(i: Int) = state.faq[i].let { (tag, q, a) ->
        mapOf("id" to i.toString(), "page_title" to q, "page_image_url" to "",
            "page_content" to listOf(mapOf("type" to "title", "text" to q), mapOf("type" to "text", "text" to a, "caption" to tag)))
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

    fun packageJson(p: Packet): Map<String, Any?> = mapOf(
        "id" to p.id, "packet_id" to p.id, "direction" to p.direction, "store" to p.sender, "delivery_type" to if (p.branch.isZBox) "zbox" else "branch",
        "recipient" to p.owner?.let { mapOf("name" to it.fullName, "company" to "", "email" to it.email, "phone" to it.phones.firstOrNull(),
            "street" to it.street, "city" to it.city, "zip" to it.postalCode, "country" to it.country) },
        "rating" to null, "can_be_rated" to (p.state == "delivered" && !p.rated), "pickup_point_use_ppa" to false,
        "cod" to null, "can_pay_cod" to false, "cod_paid" to false, "carrier" to "internal", "weight" to 1.5,
        "branch" to mapOf("id" to p.branch.id.toLong(), "consignment" to true, "notes" to emptyList<Any>(), "photos" to emptyList<Any>(),
            "properties" to emptyList<Any>(), "opening_times" to listOf(mapOf("name" to "Mo-Fr", "value" to "8:00-20:00")),
            "location" to mapOf("name" to p.branch.name, "street" to p.branch.street, "city" to p.branch.city, "zip" to p.branch.zip,
                "country" to p.branch.country, "latitude" to p.branch.lat, "longitude" to p.branch.lon)),
        "status" to mapOf("type" to p.state, "note" to p.history.last().second),
        "last_pickup_date" to p.history.first().first.plusDays(9 + 3L * p.history.count { it.second.startsWith("Storage extended") }).toString(),
        "is_extendable" to (p.state == "waiting_at_pickup" && p.history.none { it.second.startsWith("Storage extended") }),
        "picked_up_on" to p.history.last().first.toString().takeIf { p.state == "delivered" }, "seen_change" to true,
        "home_delivery_switch_enabled" to false, "delivery_password" to p.password.takeIf { p.direction == "incoming" },
        "consign_password" to p.password.takeIf { p.direction == "outgoing" }, "return_password" to null, "delivery_token" to null,
        "metadata" to null, "url" to null, "is_archived" to p.archived, "is_complaint_enabled" to true, "is_complaint_process" to false,
        "is_shareable" to (p.direction == "incoming"), "is_redirection_enabled" to !p.archived, "is_redirected" to p.redirected,
        "zbox" to null, "zbox_dropoff" to null, "is_payment_competition_enabled" to false, "is_zbox_password_visible" to p.branch.isZBox,
        "zbox_password" to p.password.takeIf { p.branch.isZBox }, "is_delete_enabled" to p.archived,
    )
}
