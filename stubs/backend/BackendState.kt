// Stand-in for the app's backend: the in-memory state both gateways and the REST services read and
// change, with the seed data (a user, their packets, pickup points, FAQ) made through the same model.
package stubs.backend

import java.time.OffsetDateTime
import java.util.Base64
import java.util.UUID

class Account(val email: String, var country: String, var language: String) {
    val id = UUID.nameUUIDFromBytes(email.toByteArray()).toString()
    val phones = mutableListOf<String>()
    val consents = mutableMapOf<String, Boolean>()
    var fullName = ""; var street = ""; var city = ""; var postalCode = ""
    var defaultBranchId: String? = null
    var deleteRequestedOn: OffsetDateTime? = null
    val bankAccounts = mutableListOf<MutableMap<String, Any?>>()
    val recipients = mutableListOf<Map<String, Any?>>()
    val pushTokens = mutableMapOf<String, String>()
    val readNotifications = mutableSetOf<String>()
    val favourites = mutableListOf<String>()
    val cards = mutableListOf<String>()
    var deliveryPreference = "Place"
}

class Session(val account: Account, val phone: String, val accessToken: String, val refreshToken: String, var expiresAt: Long)

class Branch(val id: String, val name: String, val street: String, val city: String, val zip: String, val country: String,
             val lat: Double, val lon: Double, val isZBox: Boolean = false, var slotsFree: Int = 3, val payByCard: Boolean = true) {
    val address get() = mapOf("name" to name, "street" to street, "houseNumber" to "", "postalCode" to zip, "city" to city, "country" to country)
}

class Packet(val id: Long, val barcode: String, var owner: Account?, val direction: String, var branch: Branch, val sender: String,
             val password: String, var state: String = "waiting_at_pickup") {
    var unpaid = 0.0
    var archived = false; var deleted = false; var redirected = false; var rated = false; var courierRated = false
    val history = mutableListOf(OffsetDateTime.now().minusDays(2).withNano(0) to "Data received from $sender")
    fun move(newState: String, message: String) { state = newState; history += OffsetDateTime.now().withNano(0) to message }
    /** A shipment can be cancelled until the parcel is handed over. */
    val cancellable get() = direction == "outgoing" && state == "data_received" && !archived
}

class BackendState {
    val accounts = mutableMapOf<String, Account>()
    val issuedCodes = mutableMapOf<String, String>()
    val emailSessions = mutableMapOf<String, String>()
    val sessions = mutableMapOf<String, Session>()
    val branches = mutableListOf<Branch>()
    val packets = mutableListOf<Packet>()
    val faq = mutableListOf<Triple<String, String, String>>()
    /** Promotion pages of the homefeed: title to text. */
    val promotions = mutableListOf<Pair<String, String>>()
    /** The homefeed's warning: text to the address of its page (none by default). */
    var warning: Pair<String, String>? = null
    val reservations = mutableMapOf<Long, Pair<Branch, Int>>() // packet id -> Z-BOX and slot it holds
    val slotTokens = mutableMapOf<Long, ByteArray>() // packet id -> 18-byte cryptogram its reserved slot opens with
    val feedback = mutableMapOf<String, String>() // rateId -> rateType, until answered
    val received = mutableListOf<Pair<String, Map<String, Any?>>>() // reports, ratings, contact forms
    val prices = mutableMapOf<Pair<String, String>, Double>() // (to, from) country -> price of size class 1
    val rates = mutableMapOf("cz" to 1.0, "sk" to 0.04, "hu" to 15.0, "ro" to 0.2) // currency units per CZK
    val promoCodes = mutableMapOf("WELCOME10" to 10.0)
    val returnCodes = mutableMapOf("R12345" to "Shoe Shop")
    val codFee = 25.0; val insuranceFee = 15.0; val adultFee = 20.0
    fun currency(country: String?) = mapOf("sk" to "EUR", "hu" to "HUF", "ro" to "RON")[country?.lowercase()] ?: "CZK"
    var tokenLifetimeSeconds = 3600L
    var minimumAppVersion = "1.0.0"
    private var nextPacketId = 1000000000L

    val consentTypes = listOf(
        Triple("ContractPush", true, "I agree with the %s and the %s."),
        Triple("RelatedPush", false, "Send me news and discounts about deliveries."),
        Triple("NonRelatedPush", false, "Send me partners' offers."),
    )
    /** The profile's consent groups (gwd `accountsGetConsents`) by type: the group's name and description, its consent's text. */
    val consentGroups = mapOf(
        "ContractPush" to Triple("Terms and privacy", "Needed to use the app's services.", "I agree with the Terms and Conditions and the Privacy Policy."),
        "RelatedPush" to Triple("News and discounts", "What is new in our deliveries, and discounts on them.", "Send me news and discounts about deliveries."),
        "NonRelatedPush" to Triple("Partners' offers", "Offers of the shops and services we work with.", "Send me partners' offers."),
    )

    fun issueCode(target: String): String = "%06d".format(java.security.SecureRandom().nextInt(1_000_000)).also {
        issuedCodes[target] = it
        FakeBackend.log("code for $target: $it")
    }

    /** Accepts [code] once if it is the last one issued to [target]. */
    fun takeCode(target: String, code: String): Boolean =
        (issuedCodes[target] != null && issuedCodes[target] == code.trim()).also { if (it) issuedCodes.remove(target) }

    fun signIn(account: Account, phone: String = account.phones.first()): Session {
        val exp = System.currentTimeMillis() / 1000 + tokenLifetimeSeconds
        val claims = """{"sub":"${account.id}","mobileUserId":"${account.id}","user":${UUID.fromString(account.id).mostSignificantBits ushr 1},"email":"${account.email}","phone":"$phone","exp":$exp}"""
        val enc = Base64.getUrlEncoder().withoutPadding()
        // The access token has the three dot-separated parts of a JWT, but its header says alg
        // none and its third part is an encoded random UUID rather than a signature. Under the JWT
        // standard, an unsecured token's third part is empty. In this stub, a token is accepted
        // only by finding it in sessions, and its claims and third part are never checked.
        val access = enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            enc.encodeToString(claims.toByteArray()) + "." + enc.encodeToString(UUID.randomUUID().toString().toByteArray())
        return Session(account, phone, access, UUID.randomUUID().toString(), exp).also { sessions[access] = it }
    }

    /** The session of a valid access token; a missing, unknown or expired one is Unauthorized. */
    fun session(token: String?): Session {
        val s = sessions[token ?: throw Unauthorized()] ?: throw Unauthorized()
        if (s.expiresAt * 1000 <= System.currentTimeMillis()) throw Unauthorized()
        return s
    }

    fun signOut(s: Session) { sessions.values.removeAll { it.refreshToken == s.refreshToken } }
    fun signOutEverywhere(a: Account) { sessions.values.removeAll { it.account == a } }

    fun branch(id: String): Branch = branches.firstOrNull { it.id == id } ?: throw notFound("Pickup point $id")
    fun packet(owner: Account, id: String): Packet =
        packets.firstOrNull { it.owner == owner && !it.deleted && (it.id.toString() == id || it.barcode == id) } ?: throw notFound("Packet $id")

    fun addPacket(owner: Account?, direction: String, branch: Branch, sender: String, state: String = "waiting_at_pickup"): Packet {
        val id = nextPacketId++
        return Packet(id, "Z${id}00${id % 7}", owner, direction, branch, sender, "%04d".format(id * 37 % 10000), state).also { packets += it }
    }

    fun seed(): BackendState {
        listOf(
            Branch("1001", "Pickup point Main Square", "Main Square 1", "Prague", "11000", "cz", 50.087, 14.421),
            Branch("1002", "Pickup point Riverside", "Riverside 12", "Prague", "15000", "cz", 50.07, 14.41, payByCard = false),
            Branch("2001", "Z-BOX Central Station", "Station Road 3", "Prague", "12000", "cz", 50.083, 14.435, isZBox = true),
        ).forEach { branches += it }
        for (from in rates.keys) for (to in rates.keys) prices[to to from] = (if (from == to) 79.0 else 149.0) * rates.getValue(from)
        val user = Account(SEED_EMAIL, "CZ", "cs").apply {
            phones += SEED_PHONE; fullName = "Jana Example"; street = "Long Street 5"; city = "Prague"; postalCode = "11000"
            defaultBranchId = "1001"; consentTypes.forEach { consents[it.first] = it.second }
        }
        accounts[user.email] = user
        addPacket(user, "incoming", branches[0], "Book Shop")
        addPacket(user, "incoming", branches[2], "Shoe Shop")
        addPacket(user, "outgoing", branches[1], user.fullName, "data_received")
        addPacket(user, "incoming", branches[1], "Toy Shop", "delivered").apply { archived = true }
        addPacket(null, "incoming", branches[0], "Tea Shop") // a packet to add as shared, by barcode and password
        feedback["rate-1"] = "AppRating"
        faq += Triple("Parcels", "How long is a parcel stored?", "Seven days from its arrival at the pickup point.")
        faq += Triple("Parcels", "Can I extend the storage?", "Yes, once, by three days in the package detail.")
        faq += Triple("Account", "How do I change my phone number?", "Sign in with the new number and verify it.")
        promotions += "Send for less" to "Parcels to Slovakia cost the same as at home this month."
        return this
    }

    companion object {
        const val SEED_EMAIL = "jana@example.com"
        const val SEED_PHONE = "+420777123456"

        /** A slot's 18-byte cryptogram: random, but for its type bits (the top two of byte 16: 1 a drop-off, 2 a pickup). */
        fun cryptogram(dispatch: Boolean) = ByteArray(18).also {
            java.security.SecureRandom().nextBytes(it)
            it[16] = ((it[16].toInt() and 0x3F) or (if (dispatch) 0x40 else 0x80)).toByte()
        }
    }
}
