/*
 * Maps icon names to drawable resources for Compose. Painter members call painterResource directly
 * or read another member, so several names resolve to the same drawable, and repointing one member
 * moves all its aliases with it. Those members are composable and can only be called during
 * composition. The profile menu functions instead return bare Int ids, need no composition, and
 * leave loading to the caller.
 */
package cz.fenvinia.core_ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import cz.fenvinia.core_ui.R

/**
 * Has no fields, and every member works out its result on each call, so instances are
 * interchangeable.
 */
class SyralinIcons {

    @get:Composable
    val phone: Painter get() = painterResource(id = R.drawable.Y)

    @get:Composable
    val pin: Painter get() = painterResource(id = R.drawable.Z)

    @get:Composable
    val questionMark: Painter get() = painterResource(id = R.drawable.a0)

    @get:Composable
    val reload: Painter get() = painterResource(id = R.drawable.c0)

    @get:Composable
    val returnSyralin: Painter get() = painterResource(id = R.drawable.d0)

    @get:Composable
    val time: Painter get() = painterResource(id = R.drawable.j0)

    @get:Composable
    val warning: Painter get() = painterResource(id = R.drawable.m0)

    @get:Composable
    val arrow2Right: Painter get() = painterResource(id = R.drawable.b)

    @get:Composable
    val arrowRight: Painter get() = painterResource(id = R.drawable.e)

    @get:Composable
    val card: Painter get() = painterResource(id = R.drawable.j)

    @get:Composable
    val cards: Painter get() = painterResource(id = R.drawable.k)

    @get:Composable
    val circleCheck: Painter get() = painterResource(id = R.drawable.m)

    @get:Composable
    val close: Painter get() = painterResource(id = R.drawable.n)

    @get:Composable
    val contact: Painter get() = painterResource(id = R.drawable.p)

    @get:Composable
    val darkMode: Painter get() = painterResource(id = R.drawable.q)

    @get:Composable
    val document: Painter get() = painterResource(id = R.drawable.r)

    @get:Composable
    val edit: Painter get() = painterResource(id = R.drawable.s)

    @get:Composable
    val email: Painter get() = painterResource(id = R.drawable.t)

    @get:Composable
    val fb: Painter get() = painterResource(id = R.drawable.x)

    @get:Composable
    val globe: Painter get() = painterResource(id = R.drawable.y)

    @get:Composable
    val home: Painter get() = painterResource(id = R.drawable.A)

    @get:Composable
    val ig: Painter get() = painterResource(id = R.drawable.B)

    @get:Composable
    val incoming: Painter get() = painterResource(id = R.drawable.C)

    @get:Composable
    val information: Painter get() = painterResource(id = R.drawable.D)

    @get:Composable
    val like: Painter get() = painterResource(id = R.drawable.E)

    @get:Composable
    val mobilApp: Painter get() = painterResource(id = R.drawable.F)

    @get:Composable
    val notifications: Painter get() = painterResource(id = R.drawable.G)

    @get:Composable
    val options: Painter get() = painterResource(id = R.drawable.I)

    @get:Composable
    val outgoing: Painter get() = painterResource(id = R.drawable.J)

    @get:Composable
    val packageSyralin: Painter get() = painterResource(id = R.drawable.K)

    @get:Composable
    val packageSyralin2: Painter get() = painterResource(id = R.drawable.L)

    @get:Composable
    val packageSyralin3: Painter get() = painterResource(id = R.drawable.M)

    @get:Composable
    val person: Painter get() = painterResource(id = R.drawable.X)

    // Icons called as functions: the alerts', the tiles' arrow, the switch rows' and the app bar's back arrow.
    @Composable
    fun arrowIcon(): Painter = arrowRight

    /**
     * Reads the notifications property, so switch rows show the same drawable, G, as that
     * property.
     */
    @Composable
    fun switchIcon(): Painter = notifications

    /**
     * backArrow, success, error and info point at named drawables of their own rather than reusing
     * a property above.
     */
    @Composable
    fun backArrow(): Painter = painterResource(id = R.drawable.ic_back)

    @Composable
    fun success(): Painter = painterResource(id = R.drawable.ic_success)

    @Composable
    fun error(): Painter = painterResource(id = R.drawable.ic_error)

    @Composable
    fun info(): Painter = painterResource(id = R.drawable.ic_info)

    /**
     * Alias of reload, so both resolve R.drawable.c0, and repointing reload changes refresh too.
     */
    @get:Composable
    val refresh: Painter get() = reload

    /**
     * Alias of pin, drawable Z.
     */
    @get:Composable
    val address: Painter get() = pin

    /**
     * Function form of the edit property, with the same drawable, s.
     */
    @Composable
    fun editIcon(): Painter = edit

    // Drawable ids the profile menu tiles take.
    fun myAccount(): Int = R.drawable.X
    /**
     * These are plain functions, not composable: they return the resource id itself, which a tile
     * can hold and turn into a painter later inside its own composition.
     */
    fun packagesArchive(): Int = R.drawable.K
    fun homeBranch(): Int = R.drawable.A
    fun paymentMethods(): Int = R.drawable.j
    /**
     * Shares its name with the notifications property; Kotlin tells them apart by call syntax, and
     * both name drawable G.
     */
    fun notifications(): Int = R.drawable.G
    fun language(): Int = R.drawable.y
    fun appSettings(): Int = R.drawable.I
    fun documents(): Int = R.drawable.r
    /**
     * Same drawable, a0, as the questionMark property.
     */
    fun faq(): Int = R.drawable.a0
    fun contactForm(): Int = R.drawable.p
    fun facebook(): Int = R.drawable.x
    fun instagram(): Int = R.drawable.B

    // The contact form menu's topics, each on the nearest icon above.
    @Composable fun shipment(): Painter = packageSyralin
    @Composable fun contactDetails(): Painter = contact
    @Composable fun redirection(): Painter = arrow2Right
    @Composable fun returnShipment(): Painter = returnSyralin
    @Composable fun invoice(): Painter = document
    /**
     * payment takes card (j) while cash below takes cards (k), so the two topics show different
     * icons.
     */
    @Composable fun payment(): Painter = card
    @Composable fun complaint(): Painter = warning
    @Composable fun applicationProblem(): Painter = mobilApp
    @Composable fun somethingElse(): Painter = questionMark
    @Composable fun cancelation(): Painter = close
    @Composable fun cash(): Painter = cards
    @Composable fun lateDelivery(): Painter = time
    @Composable fun recipient(): Painter = person
    @Composable fun feedback(): Painter = like
    /**
     * Uses the second package variant, L, so dimensions differs from shipment's K.
     */
    @Composable fun dimensions(): Painter = packageSyralin2

    // The recent recipients' search field and sort button.
    @get:Composable
    val search: Painter get() = painterResource(id = R.drawable.ic_search)
    /**
     * Like search, sort and clear load their own drawables instead of aliasing earlier members.
     */
    @get:Composable
    val sort: Painter get() = painterResource(id = R.drawable.ic_sort)
    @get:Composable
    val clear: Painter get() = painterResource(id = R.drawable.ic_clear)

    /**
     * Aliases globe, drawable y, which language() also hands out as a bare id.
     */
    @Composable fun abroad(): Painter = globe
    /**
     * Duplicates shipment(), which also returns packageSyralin (K).
     */
    @Composable fun packetsPainter(): Painter = packageSyralin
    /**
     * Duplicates invoice(): both read document, drawable r.
     */
    @Composable fun logsPainter(): Painter = document
}
