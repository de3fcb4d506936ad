/*
 * Describes the GraphQL root Mutation type and a set of argument definitions named `input`, all
 * held as companion-object constants. Each of the 77 CompiledArgumentDefinition values comes from
 * the same one-line builder call, so each carries only the argument name `input`; they differ only
 * in the property that holds them. The numbered properties give no hint of a field, while the
 * double-underscore ones embed a field name in the property name. Nothing here keeps mutable
 * state, and no value depends on another.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Has no instance members; every value lives in the companion object, so callers read them as
 * Mutation.type or Mutation.inputArgument1 without creating an instance.
 */
public class Mutation {
  /**
   * All 78 vals here are initialized together, in declaration order, the first time any companion
   * member is touched, so reading Mutation.type alone also builds all 77 argument definitions.
   */
  public companion object {
    /**
     * The builder receives only the argument name and build() is called with no other setter, so
     * the result holds the name `input` plus the builder's defaults; GraphQL names are
     * case-sensitive, so `Input` would name a different argument.
     */
    public val inputArgument1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * A separate build() call, so this is a different object from inputArgument1 even though both
     * come from identical arguments; code must pick the right property, since the value itself
     * cannot tell them apart.
     */
    public val inputArgument2: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument3: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument4: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument5: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument6: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument7: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument8: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument9: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument10: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument11: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument12: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument13: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument14: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Private, unlike its neighbours 14 and 16: only code inside Mutation can read it, so other
     * classes cannot reference Mutation.inputArgument15.
     */
    private val inputArgument15: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument16: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument17: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument18: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument19: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument20: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument21: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument22: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument23: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Visibility changes from index to index: 24 to 26, 28 and 30 to 32 are private, while 27 and
     * 29 are public, so check the modifier before referring to a given number from another class.
     */
    private val inputArgument24: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument25: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument26: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument27: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument28: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument29: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument30: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument31: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument32: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Indices 33 to 36 are public and readable as Mutation.inputArgument33 through
     * Mutation.inputArgument36.
     */
    public val inputArgument33: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument34: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument35: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val inputArgument36: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * From here to inputArgument46 every definition is private, ten in a row.
     */
    private val inputArgument37: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument38: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument39: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument40: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument41: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument42: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument43: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument44: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument45: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val inputArgument46: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    /**
     * These 31 properties have no visibility modifier and are therefore public by Kotlin's
     * default; each property name embeds a field name, e.g. __ratingFeedbackRate_input, yet the
     * built object still carries only `input`, so the link to that field exists only in the name.
     */
    val __accountsAddPhoneNumberProfileBankAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    /**
     * Renaming one of these properties changes only the Kotlin reference; the GraphQL argument
     * name comes from the builder string, which stays `input`.
     */
    val __accountsCancelDeleteAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsDeletePhoneNumberProfileBankAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsUpdateConsents_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsUpdatePhoneNumberProfileFavouritePoints_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __contactFormPacketExtension_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __contactFormPacketQuestion_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __contactFormQuestion_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __packetsAddRecentRecipient_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __packetsAssignPacket_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __packetsDeletePacket_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __ratingBranchRate_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __ratingBranchReject_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __ratingFeedbackRate_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __ratingFeedbackReject_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    /**
     * The 2-suffixed and plain variants, such as __zBoxDropOffCancelReservation2_input and
     * __zBoxDropOffCancelReservation_input, are distinct instances with identical content; nothing
     * in the value shows which variant a caller used.
     */
    val __zBoxDropOffCancelReservation2_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxDropOffCancelReservation_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxDropOffChangeReservation2_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxDropOffChangeReservation_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxDropOffCommit2_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxDropOffCommit_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxDropOffCreateShipment_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxDropOffError2_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxDropOffError_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    /**
     * __zBoxDropOffPreReserveLockerSlot2_input has no plain counterpart in this list, whereas
     * __zBoxDropOffReserveLockerSlot has both forms; code choosing by variant must not assume
     * every name exists twice.
     */
    val __zBoxDropOffPreReserveLockerSlot2_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxDropOffReserveLockerSlot2_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxDropOffReserveLockerSlot_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    /**
     * Properties are sorted by name in character order, which puts a 2 variant before its plain
     * one because '2' sorts before '_'; e.g. __zBoxPickupCommit2_input precedes
     * __zBoxPickupCommit_input.
     */
    val __zBoxPickupCommit2_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxPickupCommit_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxPickupError2_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxPickupError_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Built from the name `Mutation` alone, with no fields or interfaces; it is declared last but
     * uses none of the argument definitions above, so its position affects nothing but
     * initialization order.
     */
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
