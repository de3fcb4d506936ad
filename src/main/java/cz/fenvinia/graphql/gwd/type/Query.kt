/*
 * Holds the metadata for the GraphQL root query type: one ObjectType named "Query" and a set of
 * argument definitions, each built through Apollo's CompiledArgumentDefinition builder with only a
 * name set. All values sit in the companion object of a class that cannot be instantiated, so
 * other code reads them statically as Query.<member>. Nothing here changes after initialization.
 * The builders run once, in declaration order, when the companion is first accessed.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The private constructor stops any instance from being created, so the class serves only as a
 * namespace for its companion values.
 */
class Query private constructor() {
  /**
   * Companion properties are initialized together and in source order on first access. None of
   * them reads another, so their order does not affect their values.
   */
  companion object {
    // Definitions of the "input" argument of the query fields, in declaration order
    private val inputArgument1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    /**
     * Every numbered definition carries the same argument name, "input", yet each builder call
     * produces a separate object, so only the numeric suffix tells them apart. The private ones
     * can be read only inside Query, the others from any file.
     */
    val inputArgument2: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument3: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument4: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument5: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument6: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument7: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument8: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument9: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument10: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument11: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument12: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    /**
     * Numbers 13 through 17 are private like inputArgument1, so code outside this class cannot
     * reach them.
     */
    private val inputArgument13: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    private val inputArgument14: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    private val inputArgument15: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    private val inputArgument16: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    private val inputArgument17: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument18: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument19: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument20: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    private val inputArgument21: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument22: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    val inputArgument23: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    private val inputArgument24: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    private val inputArgument25: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    private val inputArgument26: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    private val inputArgument27: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()
    /**
     * The only definition here named "name" rather than "input". Being private, it is reachable
     * only from inside Query.
     */
    private val nameArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("name").build()
    /**
     * The double-underscore members tie an "input" argument to a query field by name, one per
     * field. For example, __packetsTracking_input belongs to packetsTracking, which gives callers
     * a readable handle instead of a bare number.
     */
    val __accountsFaqContent_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsGetPhoneNumberProfileBankAccountCountries_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsGetPhoneNumberProfileCountryConsents_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsGetPhoneNumberProfileDocuments_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsGetPhoneNumberProfile_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __branchesCapacity_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __complaintsPacketsComplaintForm_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __complaintsPacketsComplaintReasons_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __contactFormMenuItem_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __packetsCanBeRedirectedToHomePoint_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __packetsRecentRecipients_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __packetsRedirectParameters_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __packetsTracking_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __paymentsCompetitionData_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __pointsPointDetail_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __pointsRedirectionInfo_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    /**
     * The locker capacity lookup has two definitions, with and without the 2 suffix. They are
     * distinct objects under the same argument name.
     */
    val __zBoxDropOffGetLockerCapacity2_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __zBoxDropOffGetLockerCapacity_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    /**
     * Describes the root type by its GraphQL name "Query" only; the builder is given nothing
     * beyond that name.
     */
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
