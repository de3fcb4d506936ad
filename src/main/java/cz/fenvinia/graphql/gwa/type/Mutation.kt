/*
 * Holds schema metadata for the GraphQL type named Mutation. The companion object builds a set of
 * argument definitions, each named "input", and an ObjectType descriptor for Mutation itself. All
 * of them are built once, when the companion is first used, and nothing in this class changes them
 * afterwards.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Mutation {
  companion object {
    /**
     * Only the argument name is set before build, and every definition in this object uses the
     * same name. Each is built by its own Builder call, so the properties differ only in which one
     * holds them.
     */
    val firstInput = CompiledArgumentDefinition.Builder(
      name = "input"
    ).build()

    val secondInput = CompiledArgumentDefinition.Builder(
      name = "input"
    ).build()

    val thirdInput = CompiledArgumentDefinition.Builder(
      name = "input"
    ).build()

    val fourthInput = CompiledArgumentDefinition.Builder(
      name = "input"
    ).build()

    val fifthInput = CompiledArgumentDefinition.Builder(
      name = "input"
    ).build()

    val sixthInput = CompiledArgumentDefinition.Builder(
      name = "input"
    ).build()

    val seventhInput = CompiledArgumentDefinition.Builder(
      name = "input"
    ).build()

    val eighthInput = CompiledArgumentDefinition.Builder(
      name = "input"
    ).build()

    val ninthInput = CompiledArgumentDefinition.Builder(
      name = "input"
    ).build()

    /**
     * This second group of definitions is also named "input" and built the same way. Each property
     * name joins a field-style prefix with an _input suffix.
     */
    val __accountsLoginToPhoneNumber_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsLogout_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsRefreshPhoneNumberToken_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsUpdateBasicConsents_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsRegisterPushToken_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsSendVerificationEmail_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsSendVerificationSms_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsVerifyEmail_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val __accountsVerifyPhoneNumber_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Only the type name is given to the builder; no fields or interfaces are attached here.
     */
    val type = ObjectType.Builder(
      name = "Mutation"
    ).build()
  }
}
